package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.duel.ui.DuelFragment;

/**
 * Handler of a screen on the given looper. Kind 1, the duel list: message 3 restarts the monitor
 * that a pending refresh waits for, while the list is shown.
 */
public final class LooperHandler extends Handler {
    public final Object owner;
    public final int kind;

    public LooperHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 1 && msg.what == 3) {
            DuelFragment fragment = (DuelFragment) owner;
            if (fragment.isAdded() && fragment.getView() != null) {
                fragment.getViewModel().connection.start();
            }
        }
    }
}
