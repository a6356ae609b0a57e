package lanmetor.tool.mycard.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.duel.ui.DuelFragment
import app.duel.ui.DuelViewModel
import app.duel.ui.LeaderboardFragment
import app.duel.ui.NavigationPageListener
import app.duel.ui.appInit
import app.mycard.main.MainLambda
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.databinding.ActivityMainBinding
import ui.theme.SwitchingProvider

/**
 * The launcher: a pager with the duel list (home), the leaderboard (second) and "mine", and a
 * bottom bar that follows the pager. With "mine as home" set, mine comes first in both; the pager
 * adapter and the menu are rebuilt from [DuelViewModel.mineAsHome] (MainLambda kinds 9 and 10).
 */
class MainActivity : AppCompatActivity() {

    val binding: ActivityMainBinding by lazy { SwitchingProvider(17, this).invoke() as ActivityMainBinding }

    val viewModel: DuelViewModel by lazy { ViewModelProvider(this)[DuelViewModel::class.java] }

    @JvmField
    val homeFragment = DuelFragment()

    @JvmField
    val secondFragment = LeaderboardFragment()

    @JvmField
    val mineFragment = MineFragment()

    /** The pages in pager order; MainLambda kind 10 sets it from mineAsHome. */
    @JvmField
    var pages: List<*> = listOf(homeFragment, secondFragment, mineFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)

        // The fake bar below the real one takes the height of the system navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationBar) { _, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val params = binding.fakeNavigationBar.layoutParams
            if (params.height != bottom) {
                params.height = bottom
                binding.fakeNavigationBar.layoutParams = params
            }
            insets
        }
        // The pages keep their content clear of the bar.
        viewModel.bottomPadding.value = resources.getDimensionPixelSize(
            com.google.android.material.R.dimen.design_bottom_navigation_height
        )

        val pager = binding.viewPager
        // All three pages stay alive, so paging and reordering never rebuild one.
        pager.offscreenPageLimit = 2
        val reorder = MainLambda(this, 10, pager)
        val rebuildMenu = MainLambda(binding.realNavigationBar, 9, this)
        viewModel.mineAsHome.observe(this) {
            val shown = if (pager.adapter == null) null else pages.getOrNull(pager.currentItem)
            reorder.invoke(it)
            rebuildMenu.invoke(it)
            // The menu was inflated item by item (not through inflateMenu), which leaves the items
            // partly uncheckable: make them checkable again and check the page on screen.
            val menu = binding.realNavigationBar.menu
            for (i in 0 until menu.size()) menu.getItem(i).isCheckable = true
            menu.getItem(maxOf(0, pages.indexOf(shown))).isChecked = true
        }
        binding.realNavigationBar.setOnItemSelectedListener { item ->
            val menu = binding.realNavigationBar.menu
            for (i in 0 until menu.size()) {
                if (menu.getItem(i) === item) pager.setCurrentItem(i, false)
            }
            true
        }
        // A newly selected page brings the bar back.
        pager.registerOnPageChangeCallback(NavigationPageListener(this, 1))

        @Suppress("UNCHECKED_CAST")
        val behavior = (binding.navigationBar.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as HideBottomViewOnScrollBehavior<View>
        val slide = MainLambda(behavior, 8, binding.navigationBar)
        viewModel.navigationBarShown.observe(this) { slide.invoke(it) }

        lifecycleScope.launch { appInit(this@MainActivity) }
    }
}
