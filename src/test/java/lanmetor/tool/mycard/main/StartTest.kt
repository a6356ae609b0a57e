/*
 * Tests that MainActivity's ViewPager2 and bottom bar follow each other, that the bar slides away
 * while the leaderboard scrolls, and that the "mine_as_home" preference reorders the pages and
 * survives a restart. idle runs the main looper's clock, tap clicks a bar item's own view, menuIds
 * reads the bar's item ids in order, and shownAt finds which of the three fragments sits in the
 * pager's cell at a position. The second test depends on the preference being stored when the
 * first activity is destroyed, before the next one starts.
 */
package lanmetor.tool.mycard.main

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.duel2.DuelListPrefs
import java.time.Duration
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity's pages, bottom bar and "mine as home". */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val server = StandInRule()

    /**
     * With 0 ms only tasks already due run; larger values move the clock forward so animations and
     * delayed posts can finish.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun MainActivity.tap(itemId: Int) {
        // Clicking the item's view goes through the bar's own click handling, not just its
        // selection state; the !! fails the test if the id has no view.
        binding.realNavigationBar.findViewById<View>(itemId)!!.performClick()
        idle()
    }

    /** The bar's item ids in order, and the page the pager shows at each position. */
    private fun MainActivity.menuIds() = (0 until binding.realNavigationBar.menu.size())
        .map { binding.realNavigationBar.menu.getItem(it).itemId }

    private fun MainActivity.shownAt(position: Int): Any? {
        // ViewPager2's first child is its internal RecyclerView, whose holder at a position is the
        // page's cell. The result is null when that position is not laid out.
        val list = binding.viewPager.getChildAt(0) as RecyclerView
        val cell = list.findViewHolderForAdapterPosition(position)?.itemView
        // Compares by identity: the fragment whose root view's parent is that cell.
        return listOf(homeFragment, secondFragment, mineFragment).firstOrNull { it.view?.parent === cell }
    }

    @Test
    fun pagerAndBarFollowEachOther_barSlidesWithTheLists() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.binding.viewPager
        val bar = activity.binding.realNavigationBar
        assertEquals(listOf(R.id.page_duels, R.id.page_leaderboard, R.id.page_mine), activity.menuIds())
        assertEquals(0, pager.currentItem)
        assertSame(activity.homeFragment, activity.shownAt(0))

        activity.tap(R.id.page_mine)
        assertEquals(2, pager.currentItem)
        assertSame(activity.mineFragment, activity.shownAt(2))
        // Setting the pager directly checks the other direction, that the bar follows the pager.
        pager.currentItem = 1
        idle()
        assertEquals(R.id.page_leaderboard, bar.selectedItemId)
        assertSame(activity.secondFragment, activity.shownAt(1))

        // Scrolling the leaderboard down slides the bar away, scrolling up brings it back; so does
        // a page change.
        val list = activity.secondFragment.binding.rvLeaderboard
        // The list needs items before scrolling has any effect.
        awaitUntil(message = "the leaderboard") { (list.adapter?.itemCount ?: 0) > 0 }
        val navigation = activity.binding.navigationBar
        list.scrollBy(0, 200)
        idle(1000)
        // After 200 px down and a second for the animation, translationY equals the bar's height,
        // meaning it has moved fully off screen.
        assertEquals(navigation.height.toFloat(), navigation.translationY)
        list.scrollBy(0, -100)
        idle(1000)
        // Scrolling up by 100 px is enough to bring the bar fully back to 0.
        assertEquals(0f, navigation.translationY)
        list.scrollBy(0, 100)
        idle(1000)
        // The bar is hidden again at this point, so this checks that a page change alone brings it
        // back.
        activity.tap(R.id.page_duels)
        idle(1000)
        assertEquals(0, pager.currentItem)
        assertEquals(0f, navigation.translationY)
    }

    @Test
    fun mineAsHome_movesMineFirst_cancelMovesBack_holdsAfterRestart() {
        // The controller is kept so that this activity can be destroyed before the restart.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = first.get()
        activity.tap(R.id.page_mine)
        activity.mineFragment.binding.itemSetAsHome.performClick()
        idle()
        // The default is false, so a true result means the preference was actually stored.
        assertTrue(DuelListPrefs.getPreferences().getBoolean("mine_as_home", false))
        assertEquals(listOf(R.id.page_mine, R.id.page_duels, R.id.page_leaderboard), activity.menuIds())
        // The mine page stays on screen, now first; the other pages follow in their new places.
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertEquals(R.id.page_mine, activity.binding.realNavigationBar.selectedItemId)
        assertSame(activity.mineFragment, activity.shownAt(0))
        activity.tap(R.id.page_leaderboard)
        // The leaderboard has moved from position 1 to position 2.
        assertEquals(2, activity.binding.viewPager.currentItem)
        assertSame(activity.secondFragment, activity.shownAt(2))
        assertEquals(
            activity.getString(R.string.cancel_set_as_home),
            activity.mineFragment.binding.itemSetAsHome.text.toString()
        )

        // A restart opens on the mine page.
        first.pause().stop().destroy()
        // A new activity reads the stored preference while it is being built.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf(R.id.page_mine, R.id.page_duels, R.id.page_leaderboard), activity.menuIds())
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertSame(activity.mineFragment, activity.shownAt(0))

        // Cancel: the order is back to duels, leaderboard, mine.
        activity.mineFragment.binding.itemSetAsHome.performClick()
        idle()
        // The default here is true, so passing means an explicit false was stored.
        assertTrue(!DuelListPrefs.getPreferences().getBoolean("mine_as_home", true))
        assertEquals(listOf(R.id.page_duels, R.id.page_leaderboard, R.id.page_mine), activity.menuIds())
        // The mine page goes back to position 2 and stays the current page.
        assertEquals(2, activity.binding.viewPager.currentItem)
        assertEquals(R.id.page_mine, activity.binding.realNavigationBar.selectedItemId)
        activity.tap(R.id.page_duels)
        assertSame(activity.homeFragment, activity.shownAt(0))
        assertEquals(activity.getString(R.string.set_as_home), activity.mineFragment.binding.itemSetAsHome.text.toString())
    }
}
