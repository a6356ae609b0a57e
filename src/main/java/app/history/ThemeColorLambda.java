/*
 * Lazily resolves one of two theme colors for the history dialog: type 0 gives the error color and
 * any other type gives the primary color. Both branches of invoke call resolveColor, which looks
 * up the attribute against the dialog's activity and passes the result to the application's
 * getColor as a resource id. It must first run while the dialog is attached, because
 * requireActivity throws otherwise.
 */
package app.history;

import common.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

public final class ThemeColorLambda extends Lambda implements Function0 {
    public final int type;
    public final HistoryDialogFragment owner;

    // 0 resolves the theme's error color, any other type the primary color
    public final Integer resolveColor() {
        switch (type) {
            case 0: {
                int colorRes = UiUtils.resolveAttr(owner.requireActivity(), R.attr.colorError);
                return App.getInstance().getColor(colorRes);
            }
            default: {
                int colorRes = UiUtils.resolveAttr(owner.requireActivity(), R.attr.colorPrimary);
                return App.getInstance().getColor(colorRes);
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return resolveColor();
            default:
                return resolveColor();
        }
    }

    public ThemeColorLambda(HistoryDialogFragment owner, int type) {
        super(0);
        this.type = type;
        this.owner = owner;
    }
}
