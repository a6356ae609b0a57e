package app.duel.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import lanmetor.tool.mycard.main.MainActivity

/**
 * Serves [MainActivity.pages]. Each fragment keeps one id wherever the order puts it, so moving
 * a page (MainLambda kind 10) keeps every page with its fragment.
 */
class MainPagerAdapter(private val activity: MainActivity) : FragmentStateAdapter(activity) {

    private val fragments: List<Fragment>
        get() = listOf(activity.homeFragment, activity.secondFragment, activity.mineFragment)

    override fun getItemCount(): Int = activity.pages.size

    override fun createFragment(position: Int): Fragment = activity.pages[position] as Fragment

    override fun getItemId(position: Int): Long = fragments.indexOf(activity.pages[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = itemId in fragments.indices.map { it.toLong() }
}
