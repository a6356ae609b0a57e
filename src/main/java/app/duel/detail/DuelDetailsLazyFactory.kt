/*
 * Supplies one of three activity-bound objects for use as a lazy initializer, chosen by a fixed
 * index: the info container's bottom sheet behavior, a newly inflated details binding, or a duel
 * service connection.
 */
package app.duel.detail

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lanmetor.tool.mycard.databinding.ActivityDuelDetailsBinding
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity

class DuelDetailsLazyFactory(private val activity: DuelDetailsActivity, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                val infoContainer = activity.binding.infoContainer
                // The casts throw if the container is not laid out in a CoordinatorLayout or has
                // no BottomSheetBehavior.
                return (infoContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
            }
            1 -> return ActivityDuelDetailsBinding.inflate(activity.layoutInflater)
            else -> return DuelServiceConnection(activity)
        }
    }
}
