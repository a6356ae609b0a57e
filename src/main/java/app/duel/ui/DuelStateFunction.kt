/*
 * A single callback object whose behaviour is picked by kind when DuelFragment creates it. Kind 0
 * takes an Int inset and lifts the config button above it. Every other kind takes a Boolean and
 * goes through onStateChanged. There, kind 1 shows or hides the connectivity prompt and retints
 * the filter button, kind 2 sets up list padding and the monitor-status observers once state is
 * true, and other kinds refresh the duel list on true.
 */
package app.duel.ui

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import app.duel.ui.list.duelAdapter
import common.UiUtils
import kotlin.jvm.internal.Lambda
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app
import util.ViewUtils

class DuelStateFunction(
    val owner: DuelFragment,
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    fun onStateChanged(state: Boolean) {
        when (kind) {
            1 -> {
                val root = owner.binding.root
                // Started before the visibility change below and scoped to the connectivity
                // prompt.
                ViewUtils.beginDelayedTransition(root, PromptTransition(), owner.binding.connectivityPrompt, 2)
                owner.binding.connectivityPrompt.visibility = if (state) View.GONE else View.VISIBLE
                // The tint is tertiary while the monitor is idle. It is the error colour only when
                // state is false, the filter is enabled and monitorStatus is 32; otherwise it is
                // primary.
                val attr = if (DuelMonitor.currentState() != DuelMonitor.IDLE) {
                    if (!state && owner.viewModel.filterEnabled.value == true
                        && owner.viewModel.monitorStatus.value == 32
                    ) {
                        R.attr.colorError
                    } else {
                        R.attr.colorPrimary
                    }
                } else {
                    android.R.attr.textColorTertiary
                }
                owner.binding.btnFilter.iconTint = ColorStateList.valueOf(
                    app.getColor(UiUtils.resolveAttr(owner.requireContext(), attr))
                )
            }

            2 -> {
                if (state) {
                    val rvDuel = owner.binding.rvDuel
                    // The padding runnable runs once, just before the list's next draw, and then
                    // the listener removes itself.
                    OneShotPreDrawListener.add(rvDuel, PaddingRunnable(rvDuel, owner, 0))
                    // Both observers are tied to the view lifecycle, so they stop receiving
                    // updates when the fragment's view is destroyed.
                    owner.viewModel.monitorStatus.observe(owner.viewLifecycleOwner, owner.promptObserver)
                    owner.viewModel.monitorStatus.observe(owner.viewLifecycleOwner, owner.controllerObserver)
                }
            }

            else -> {
                if (state) {
                    owner.duelAdapter.refresh()
                }
            }
        }
    }

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 expects an Int, and any other value type throws ClassCastException.
                val inset = value as Int
                val overlay = owner.binding.fabConfig
                val layout = overlay.layoutParams as ViewGroup.MarginLayoutParams
                // 16dp converted to pixels, rounded half away from zero
                val offset = UiUtils.systemDisplayMetrics().density * 16
                // For example, density 1.5 gives 24.0 px, which becomes 24.5 and truncates to 24,
                // so an inset of 48 makes a bottom margin of 72.
                layout.bottomMargin = inset + (if (offset >= 0f) offset + 0.5f else offset - 0.5f).toInt()
                overlay.layoutParams = layout
            }

            else -> onStateChanged(value as Boolean)
        }
        return Unit
    }
}
