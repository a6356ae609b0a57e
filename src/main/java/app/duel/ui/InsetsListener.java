/*
 * Handles window-inset dispatch for the duel screen. On every dispatch it sets the footer's top
 * padding to the system-bar top inset. The list paddings are set once, guarded by the -1 sentinel
 * in the shared insetsState. The list's top padding clears the footer, and its bottom padding adds
 * the view model's bottomPadding to the bottom inset. The insets are returned unconsumed.
 */
package app.duel.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    public final View recyclerView;

    public final View footer;

    /**
     * Shared holder where -1 means the list paddings are not yet applied; after that it holds the
     * list's top padding.
     */
    public final Ref.IntRef insetsState;

    public final RecyclerView recycler;

    public final DuelFragment fragment;

    public InsetsListener(RecyclerView recyclerView, View footer, Ref.IntRef insetsState, RecyclerView list, DuelFragment fragment) {
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.insetsState = insetsState;
        this.recycler = list;
        this.fragment = fragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Insets insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets).getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "sysInsets.getInsets(Wind\u2026Compat.Type.systemBars())");
        View footerView = this.footer;
        // Only the top padding changes, and it follows the current inset on each dispatch.
        footerView.setPadding(footerView.getPaddingLeft(), insets.top, footerView.getPaddingRight(), footerView.getPaddingBottom());
        Ref.IntRef state = this.insetsState;
        // The list paddings are only computed on the first pass
        if (state.element == -1) {
            // For example a 56px footer plus a 24px top inset gives 80. A footer not yet laid out
            // reports height 0, so the padding is then just the inset.
            state.element = footerView.getHeight() + insets.top;
            int top = state.element;
            RecyclerView list = this.recycler;
            list.setPadding(list.getPaddingLeft(), top, list.getPaddingRight(), list.getPaddingBottom());
            int bottomInset = insets.bottom;
            Integer offset = fragment.getViewModel().bottomPadding.getValue();
            // bottomPadding must hold a value by the first dispatch or checkNotNull throws.
            Intrinsics.checkNotNull(offset);
            // The bottom padding is bottomPadding plus the bottom system-bar inset, for
            // example 48 + 36 = 84. It is read only on this first pass.
            int intValue = offset + bottomInset;
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), intValue);
        }
        // Returned unchanged so other listeners still receive the same insets.
        return windowInsets;
    }
}
