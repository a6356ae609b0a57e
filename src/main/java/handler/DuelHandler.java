package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.websocket2.DuelManager;
import app.websocket2.FrameTimeoutException;

/**
 * The duel manager's handler (kind 2). Message 1 is the frame watchdog: the duel socket re-arms
 * it while frames arrive, and when it fires the refresh job is cancelled with
 * FrameTimeoutException, which the refresher reports as a time-out.
 */
public final class DuelHandler extends Handler {
    public final Object owner;
    public final int kind;

    public DuelHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 2 && msg.what == 1) {
            DuelManager manager = (DuelManager) owner;
            if (manager.job != null && manager.job.isActive()) {
                manager.job.cancel(new FrameTimeoutException());
            }
        }
    }
}
