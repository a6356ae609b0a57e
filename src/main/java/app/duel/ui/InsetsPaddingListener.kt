/*
 * Applies the bottom system-bar inset to a target view, chosen by kind: kind 0 sets the target's
 * height to the inset, kind 1 sets a ConstraintLayout's bottom padding, and any other kind sets a
 * NestedScrollView's bottom padding. Every branch returns the insets unconsumed, so other
 * listeners still receive them.
 */
package app.duel.ui

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView

class InsetsPaddingListener(val target: View, val kind: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        when (kind) {
            0 -> {
                val bottom = WindowInsetsCompat.toWindowInsetsCompat(insets)
                    .getInsets(WindowInsetsCompat.Type.systemBars())
                // Assigning layoutParams back afterwards is what requests a new layout; changing
                // the height field alone does not.
                val layoutParams = target.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = bottom.bottom
                target.layoutParams = layoutParams
                return insets
            }
            1 -> {
                // Left, top and right padding are kept and bottom is replaced rather than added
                // to, so repeated callbacks do not accumulate padding.
                val bottom = WindowInsetsCompat.toWindowInsetsCompat(insets)
                    .getInsets(WindowInsetsCompat.Type.systemBars())
                (target as ConstraintLayout).setPadding(
                    target.paddingLeft, target.paddingTop, target.paddingRight, bottom.bottom
                )
                return insets
            }
            else -> {
                // Any kind other than 0 or 1 requires the target to be a NestedScrollView,
                // otherwise the cast throws.
                val bottom = WindowInsetsCompat.toWindowInsetsCompat(insets)
                    .getInsets(WindowInsetsCompat.Type.systemBars())
                (target as NestedScrollView).setPadding(
                    target.paddingLeft, target.paddingTop, target.paddingRight, bottom.bottom
                )
                return insets
            }
        }
    }
}
