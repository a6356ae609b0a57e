package f5;

import android.os.Handler;

/**
 * kotlinx.coroutines.android.HandlerContext, whose real class is internal and final and keeps its
 * handler private; {@link #handler} is its handler.
 */
public final class d_2 {

    public final Handler handler;

    public d_2(Handler handler) {
        this.handler = handler;
    }
}
