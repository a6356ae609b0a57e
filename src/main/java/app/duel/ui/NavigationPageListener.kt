/*
 * Reacts to ViewPager2 page changes on the main activity. Kind 0 checks the bottom menu item at
 * the selected position, which keeps the pager and menu in step. Any other kind slides the
 * navigation bar back into view.
 */
package app.duel.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import lanmetor.tool.mycard.main.MainActivity

class NavigationPageListener(val activity: MainActivity, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                activity.binding.realNavigationBar.menu.getItem(position).isChecked = true
            }
            else -> {
                val layoutParams = (activity.binding.navigationBar.layoutParams) as CoordinatorLayout.LayoutParams
                // Both casts throw if the bar is not in a CoordinatorLayout or its behavior is not
                // a HideBottomViewOnScrollBehavior.
                val behavior = layoutParams.behavior as HideBottomViewOnScrollBehavior<View>

                behavior.slideUp(activity.binding.navigationBar)
            }
        }
    }
}
