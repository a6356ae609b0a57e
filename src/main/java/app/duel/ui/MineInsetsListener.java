/*
 * Pads the mine page's scroll view so its content clears the system bars at the top and the app's
 * bottom bar. The bottom value is read from the view model only when insets arrive, so a later
 * change shows only after insets are applied again.
 */
package app.duel.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import lanmetor.tool.mycard.main.MineFragment;

/**
 * Top padding follows the system-bar insets. Bottom padding always comes from the view model. The
 * insets are returned unconsumed.
 */
public final class MineInsetsListener implements View.OnApplyWindowInsetsListener{
    public final View view;
    public final MineFragment fragment;
    public MineInsetsListener(NestedScrollView view, MineFragment fragment){
        this.view = view;
        this.fragment = fragment;
    }
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        WindowInsetsCompat sysInsets = WindowInsetsCompat.toWindowInsetsCompat(
                windowInsets);
        // For example, a top inset of 63 px gives a top padding of 63 px, replacing the old value,
        // while left and right keep theirs.
        Insets insets = sysInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // bottomPadding starts at 0, so the bottom padding stays 0 until something sets it.
        Integer bottom = fragment.getViewModel().bottomPadding.getValue();

        view.setPadding(
                view.getPaddingLeft(),
                insets.top,
                view.getPaddingRight(),
                bottom
        );
        return windowInsets;
    }
}
