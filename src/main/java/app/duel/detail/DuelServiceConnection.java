/*
 * Binds the duel detail activity to the monitor service and listens for duel changes. On connect
 * it gives the activity the service's player repository and registers itself as a duel listener.
 * It forwards the manager's state LiveData to the activity and adds a destroy hook that undoes the
 * registration and unbinds. It then shows or fetches each player's info, and if the launching
 * intent asks, shows the result and clears the duel's notification. Of the listener callbacks,
 * only onDuelRemoved acts, and only for the duel this screen shows.
 */
package app.duel.detail;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.ArraySet;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;

import app.duel.ui.LiveDataObserver;
import app.filter.DuelPushManager;
import app.mycard.main.DispatchLambda;
import app.websocket2.DuelListener;
import app.websocket2.DuelManager;
import app.websocket2.MonitorBinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.Duel;
import util.AppUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class DuelServiceConnection implements ServiceConnection, DuelListener {
    public final DuelDetailsActivity activity;

    public DuelServiceConnection(DuelDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The fields of the binder are read directly below, so anything other than a live
        // MonitorBinder fails here at once, not later as a cast or null error.
        if (binder == null || !binder.pingBinder() || !(binder instanceof MonitorBinder)) {
            throw new IllegalArgumentException("Got a null or dead binder. What's going on?");
        }
        MonitorBinder monitorBinder = (MonitorBinder) binder;
        activity.playerRepository = monitorBinder.playerRepository;
        DuelManager manager = monitorBinder.manager;
        // The listener set is created lazily, so the first screen to connect creates it.
        if (manager.listeners == null) {
            manager.listeners = new ArraySet<DuelListener>();
        }
        ArraySet<DuelListener> listeners = manager.listeners;
        if (listeners != null) {
            listeners.add(this);
        }
        LiveData stateLiveData = manager.stateLiveData;
        DispatchLambda dispatch = new DispatchLambda(27, activity);
        // Because the observer is bound to the activity as lifecycle owner, state updates stop
        // reaching it once the activity is destroyed.
        stateLiveData.observe(activity, new LiveDataObserver(5, dispatch));
        // This hook undoes exactly the listener registration above and the binding that led to
        // this callback.
        UnbindOnDestroyObserver unbindObserver = new UnbindOnDestroyObserver(binder, this, activity);
        activity.getLifecycle().addObserver(unbindObserver);
        Iterator iterator = Duel.PLAYER_INDICES.iterator();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            Duel duel = activity.duel;
            if (duel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("duel");
                throw null;
            }
            // Missing player info is fetched in a coroutine in the activity's lifecycle scope, and
            // only while the activity is active. Info that is already present is shown at once.
            if (duel.getPlayerInfo(index) == null) {
                if (activity.isActive) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DuelRefreshCoroutine(activity, index, null));
                }
            } else {
                activity.showPlayerInfo(index);
            }
        }
        Intent intent = activity.getIntent();
        if (intent.getBooleanExtra("example.extra.SHOW_RESULT", false)) {
            activity.showResult();
            Duel duel = activity.duel;
            if (duel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("duel");
                throw null;
            }
            // Clears this duel's pending notification, keyed by the duel id and the fixed number
            // 2277.
            DuelPushManager.INSTANCE.getNotifier().cancel(duel.id, 2277);
        }
    }

    /**
     * Disconnect does nothing here; cleanup happens through the destroy observer.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDuelAdded(Duel duel) {
    }

    @Override
    public final void onDuelRemoved(Duel deleted) {
        Duel duel = activity.duel;
        if (duel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("duel");
            throw null;
        }
        if (!deleted.equals(duel)) {
            //Not the duel we care. Abort.
            return;
        }
        AppUtils.toast(Toast.LENGTH_SHORT, R.string.duel_is_ended);
        // The removed duel replaces the held copy, so the refreshed info and the result reflect
        // its final state.
        activity.duel = deleted;
        activity.updateDuelInfo();
        activity.showResult();
    }

    @Override
    public final void onDuelUpdated(Duel created) {
    }

    @Override
    public final void onDuelsRefreshed(ArrayList list) {
    }
}
