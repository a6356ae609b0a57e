package shape;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

import model.Duel;

/**
 * The app's change notifier: code that changes stored player or push data announces it here, and
 * screens and the monitor service that show or use that data listen and refresh.
 * Codes: {@link #PUSH_CRITERIA} push criteria changed, {@link #PLAYER_INFO} a duel's player info
 * was loaded, {@link #TAGS} tags changed or followed players were cleared, {@link #FOLLOW} a player
 * was followed or unfollowed, {@link #PIN_FOLLOWED} the pin of followed players' duels was switched.
 * Listeners run on the main thread.
 */
public class AppEvents {
    public static final int PUSH_CRITERIA = 1;
    public static final int PLAYER_INFO = 2;
    public static final int TAGS = 3;
    public static final int FOLLOW = 4;
    public static final int PIN_FOLLOWED = 5;

    public interface Listener {
        /**
         * @param duel the duel concerned, or null when the change is not about one duel
         */
        void onChange(int code, Duel duel);
    }

    private static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private static Handler mainHandler;

    protected AppEvents() {
    }

    public static void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Registers {@code listener} while {@code owner} is not destroyed.
     */
    public static void observe(LifecycleOwner owner, Listener listener) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        addListener(listener);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                removeListener(listener);
            }
        });
    }

    public static void notifyChange(int code) {
        dispatch(code, null);
    }

    public static void notifyDuelChange(int code, Duel duel) {
        dispatch(code, (Duel) duel);
    }

    /**
     * All followed players were removed.
     */
    public static void notifyCleared() {
        dispatch(TAGS, null);
    }

    private static void dispatch(int code, Duel duel) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (Listener listener : listeners) {
                listener.onChange(code, duel);
            }
            return;
        }
        synchronized (AppEvents.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(() -> dispatch(code, duel));
    }
}
