package app.calculator.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click forwarder: every type value takes the same path, passing the clicked view to listener.n.
 * The type value therefore never changes behaviour.
 */
public final class ViewClickAdapter implements View.OnClickListener {

    public final int type;
    public final w4.l_2 listener;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        w4.l_2 listener = this.listener;
        switch (type) {
            case 0:
                int defaultType = SingleCardConditionDialog.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.n(view);
                return;
            case 1:
                int defaultType1 = SingleCardConditionDialog.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.n(view);
                return;
            default:
                int defaultType2 = SingleCardConditionDialog.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.n(view);
                return;
        }
    }

    /**
     * Argument order is type first, then handler, which is the reverse of DialogToggleListener.
     */
    public ViewClickAdapter(int i, ConditionInputHandler function1) {
        this.type = i;
        this.listener = function1;
    }
}
