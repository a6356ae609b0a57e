package app.duel.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import app.websocket2.MonitorBinder;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

/**
 * Keeps the app bound to DuelMonitorService for as long as the activity's DuelViewModel lives, and
 * starts and stops the monitoring through its binder.
 */
public final class MonitorConnection implements ServiceConnection {
    public final DuelViewModel viewModel;
    public boolean bound;
    /** Start monitoring as soon as the binder arrives. */
    public boolean startOnConnect;

    public MonitorConnection(DuelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Intent serviceIntent() {
        return new Intent(App.getInstance(), DuelMonitorService.class);
    }

    public void bind() {
        if (!bound) {
            bound = App.getInstance().bindService(serviceIntent(), this, Context.BIND_AUTO_CREATE);
        }
    }

    public void unbind() {
        MonitorBinder binder = viewModel.binder;
        if (binder != null) {
            binder.manager.stateLiveData.removeObserver(viewModel.stateMirror);
            if (DuelMonitor.binder == binder) {
                DuelMonitor.binder = null;
            }
        }
        if (bound) {
            bound = false;
            App.getInstance().unbindService(this);
        }
    }

    /**
     * Starts the service so that it outlives the screens, and (re)starts the monitoring; a
     * previous session's list is cleared first.
     */
    public void start() {
        viewModel.showStatusToast.setValue(Boolean.TRUE);
        ContextCompat.startForegroundService(App.getInstance(), serviceIntent());
        MonitorBinder binder = viewModel.binder;
        if (binder == null) {
            startOnConnect = true;
            bind();
            return;
        }
        binder.resetState();
        binder.startMonitoring();
    }

    /** Stops the monitoring; the service stays bound (and idle) until the screens go. */
    public void stop() {
        MonitorBinder binder = viewModel.binder;
        if (binder != null) {
            binder.stopMonitoring();
        }
        App.getInstance().stopService(serviceIntent());
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (!(service instanceof MonitorBinder)) {
            return;
        }
        MonitorBinder binder = (MonitorBinder) service;
        viewModel.binder = binder;
        DuelMonitor.binder = binder;
        binder.manager.stateLiveData.observeForever(viewModel.stateMirror);
        if (startOnConnect) {
            startOnConnect = false;
            binder.resetState();
            binder.startMonitoring();
        }
        viewModel.monitoring.setValue(Boolean.TRUE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        viewModel.monitoring.setValue(Boolean.FALSE);
    }
}
