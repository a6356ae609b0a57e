/*
 * Runs one of two deferred updates on the duel list, chosen by mode. Mode 0 attaches the
 * fragment's lazily created DuelAdapter to rvDuel. Any other mode sets rvDuel's top padding to 4dp
 * below the bottom edge of the given view.
 */
package app.duel.ui;

import android.view.View;
import android.view.ViewGroup;

import common.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.FragmentDuelBinding;

public final class PaddingRunnable implements Runnable {

    public final DuelFragment fragment;

    public final int mode;
    /**
     * Read only outside mode 0; its getBottom reflects its last layout pass.
     */
    public final View group;

    public PaddingRunnable(ViewGroup viewGroup, DuelFragment fragment, int mode) {
        this.mode = mode;
        this.group = viewGroup;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                FragmentDuelBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first access to adapterLazy creates the adapter; later calls reuse it.
                binding.rvDuel.setAdapter((DuelAdapter) fragment.adapterLazy.getValue());
                return;
            default:
                // Places the list 4dp below the given view
                FragmentDuelBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding2.rvDuel;
                Intrinsics.checkNotNullExpressionValue(view, "binding.rvDuel");
                int bottom = this.group.getBottom();
                float px = UiUtils.systemDisplayMetrics().density * 4;
                // Rounds half away from zero: at density 2.625, 4dp is 10.5 and becomes 11, so a
                // bottom of 200 gives a top padding of 211.
                int top = bottom + (int) (px >= 0.0F ? px + 0.5F : px - 0.5F);
                view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
                return;
        }
    }
}
