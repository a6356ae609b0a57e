/*
 * Lifecycle observer that tears down the duel service link when the activity is destroyed. On
 * ON_DESTROY it removes the duel connection from the manager's listener set, so the manager stops
 * calling into a dead screen. It then unbinds the service through the same connection that bound
 * it.
 */
package app.duel.detail;

import android.os.IBinder;
import android.util.ArraySet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.websocket2.DuelListener;
import app.websocket2.DuelManager;
import app.websocket2.MonitorBinder;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class UnbindOnDestroyObserver implements LifecycleEventObserver {
    public final IBinder binder;
    public final DuelServiceConnection connection;
    public final DuelDetailsActivity activity;

    public UnbindOnDestroyObserver(IBinder binder, DuelServiceConnection connection, DuelDetailsActivity activity) {
        this.binder = binder;
        this.connection = connection;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The cast holds because onServiceConnected builds this observer only after checking
            // that the binder is a MonitorBinder.
            MonitorBinder monitorBinder = (MonitorBinder) binder;
            DuelManager manager = monitorBinder.manager;
            ArraySet<DuelListener> listeners = manager.listeners;
            // The set may never have been created on the manager, so it is checked before removal.
            if (listeners != null) {
                listeners.remove(connection);
            }
            activity.unbindService(connection);
        }
    }
}
