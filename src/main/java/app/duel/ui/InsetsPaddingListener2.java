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
public final class InsetsPaddingListener2 implements View.OnApplyWindowInsetsListener{
    public final View view;
    public final MineFragment f;
    public InsetsPaddingListener2(NestedScrollView f, MineFragment o){
        this.view = f;
        this.f = o;
    }
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        WindowInsetsCompat sysInsets = WindowInsetsCompat.toWindowInsetsCompat(
                windowInsets);
        // 7: the system bars
        Insets insets = sysInsets.getInsets(7);
        Object bottom = f.getViewModel().bottomPadding.getValue();

        view.setPadding(
                view.getPaddingLeft(),
                insets.top,
                view.getPaddingRight(),
                ((Number) bottom).intValue()
        );
        return windowInsets;
    }
}
