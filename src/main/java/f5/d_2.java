package f5;

import android.os.Handler;

/**
 * kotlinx.coroutines.android.HandlerContext under its compiled name (the real class is internal
 * and final); j is its handler.
 */
public final class d_2 {

    public final Handler j;

    public d_2(Handler handler) {
        this.j = handler;
    }
}
