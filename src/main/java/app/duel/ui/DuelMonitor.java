package app.duel.ui;

import app.websocket2.MonitorBinder;

/**
 * The state of the bound monitor service, as the duel list reads it.
 */
public final class DuelMonitor {
    /** The state code of a monitor that is not watching. */
    public static final int IDLE = 48;

    /** The binder of the monitor service while the app is bound to it. */
    public static MonitorBinder binder;

    public static int currentState() {
        MonitorBinder b = binder;
        Object state = b == null ? null : b.manager.stateLiveData.getValue();
        return state == null ? IDLE : (Integer) state;
    }
}
