package runtime;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import lanmetor.tool.mycard.App;

/** App helpers and a library static that R8 placed beside kotlin's Intrinsics. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** The running Application. */
    public static App getApp() {
        return App.getInstance();
    }

    /** TooltipCompat.setTooltipText. */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}
