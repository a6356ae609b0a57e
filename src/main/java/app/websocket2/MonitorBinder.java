/*
 * Connects a bound client to the monitoring service; the constructor takes the DuelManager and
 * PlayerRepository from the service's lazies. startMonitoring enters the foreground, launches a
 * DuelListRefresher on the manager's HTTP client unless the job is active, registers the service
 * as a listener and observes stateLiveData. stopMonitoring detaches the observer, leaves the
 * foreground and cancels the job, but keeps the service in the listener set. resetState clears
 * duels and notifies listeners only while the state lies in the running range.
 */
package app.websocket2;

import android.os.Binder;
import android.os.Build;
import android.util.ArraySet;
import android.util.Log;

import androidx.core.app.ServiceCompat;

import app.duel.ui.DuelUiObserver;
import app.player.store.PlayerRepository;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import lanmetor.tool.mycard.monitor.DuelMonitorService;
import lanmetor.tool.mycard.util.PrintLog;

/**
 * Binder through which clients start, stop and reset the duel monitoring of the service.
 */
public final class MonitorBinder extends Binder {

    public final DuelManager manager;
    public final PlayerRepository playerRepository;
    public final DuelUiObserver stateObserver;
    public final DuelMonitorService service;

    public MonitorBinder(DuelMonitorService service) {
        super();
        this.service = service;
        this.manager = ((DuelManager) service.duelManagerLazy.getValue());
        this.playerRepository = ((PlayerRepository) service.playerRepositoryLazy.getValue());
        this.stateObserver = new DuelUiObserver(service, 2);
    }

    /**
     * Enters the foreground first, then starts the refresher unless a job already exists, then
     * adds the service as a listener and attaches the stateObserver.
     */
    public final void startMonitoring() {
        // Same value as the manager's initial state.
        int initialNotificationState = 48;
        this.service.startForeground(DuelMonitorService.NOTIFICATION_ID, DuelMonitorService.createNotification(this.service, initialNotificationState));

        Lazy managerLazy = this.service.duelManagerLazy;

        DuelManager duelManager = ((DuelManager) managerLazy.getValue());
        Job job = duelManager.job;
        boolean running = false;
        // A finished or cancelled job counts as not running, so a later start launches a new
        // refresher.
        if (job != null && job.isActive()) {
            running = true;
        }

        if (running) {
            PrintLog.printLog(Log.INFO, "The wss client is active, ignore the start command.");
        } else {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            kotlinx.coroutines.CompletableJob parentJob = JobKt.Job(null);

            // The fresh Job in this context becomes the refresher's parent instead of the client's
            // own job, so the refresher is cancelled through duelManager.job, as stopMonitoring
            // does.
            CoroutineContext context = dispatcher.plus(parentJob);
            DuelListRefresher refresher = new DuelListRefresher(duelManager, null);

            // Stored so later starts and stops can see whether it is still active.
            duelManager.job = BuildersKt.launch(duelManager.httpClient, context, CoroutineStart.DEFAULT, refresher);
        }

        duelManager = ((DuelManager) managerLazy.getValue());
        if (duelManager.listeners == null) {
            duelManager.listeners = new ArraySet<>();
        }

        ArraySet listeners = duelManager.listeners;
        if (listeners != null) {
            // ArraySet ignores a duplicate add, so repeated starts register the service once.
            listeners.add(this.service);
        }

        ((DuelManager) managerLazy.getValue()).stateLiveData.removeObserver(this.stateObserver);
        ((DuelManager) managerLazy.getValue()).stateLiveData.observeForever(this.stateObserver);
    }

    /**
     * Detaches the stateObserver, leaves the foreground, then cancels any running refresh job
     * without a cause.
     */
    public final void stopMonitoring() {
        this.service.getDuelManager().stateLiveData.removeObserver(this.stateObserver);

        // From API 24, ServiceCompat removes the notification with STOP_FOREGROUND_REMOVE; older
        // versions use stopForeground(true), which also removes it.
        if (Build.VERSION.SDK_INT >= 24) {
            ServiceCompat.stopForeground(this.service, ServiceCompat.STOP_FOREGROUND_REMOVE);
        } else {
            this.service.stopForeground(true);
        }

        DuelManager duelManager = ((DuelManager) this.service.duelManagerLazy.getValue());
        Job job = duelManager.job;

        // A job that is null, finished or already cancelled is left alone.
        if (job != null && job.isActive()) {
            Job activeJob = duelManager.job;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
        }
    }

    public final void resetState() {
        DuelManager manager = this.manager;
        IntRange runningRange = DuelStatusRanges.runningRange;
        Integer state = (Integer) manager.stateLiveData.getValue();
        // For example, state 50 lies in 48 to 63 and clears the list; a null state or 64 changes
        // nothing.
        if (state != null && runningRange.contains(state.intValue())) {
            manager.duels.clear();
            manager.active = false;
            ArraySet listeners = manager.listeners;

            if (listeners != null) {
                for (DuelListener listener : (ArraySet<DuelListener>) listeners) {
                    // Listeners get onReset, not onDuelsRefreshed with the emptied list.
                    listener.onReset();
                }
            }
        }
    }
}
