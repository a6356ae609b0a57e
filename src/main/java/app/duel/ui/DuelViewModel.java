package app.duel.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.Observer;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.d0_2;

import app.duel2.DuelListPrefs;
import app.websocket2.MonitorBinder;
import lanmetor.tool.mycard.App;
import model.Player;

/**
 * State shared by MainActivity and its pages (duel list, leaderboard, mine); each page gets it
 * from the activity. Where two pages read one value under different names, both fields hold the
 * same LiveData.
 */
public class DuelViewModel extends b1_2 {

    /**
     * Whether "mine" is the home page (pref "mine_as_home"); MainActivity orders the pages and the
     * bottom menu by it.
     */
    public final d0_2<Boolean> mineAsHome =
            new d0_2<>(DuelListPrefs.getPreferences().getBoolean("mine_as_home", false));

    /**
     * Whether a newer version exists (set by the start-up update check).
     */
    public final d0_2<Boolean> hasUpdate = new d0_2<>(App.getInstance().hasUpdate);

    /**
     * The update flag as the mine page reads it (its updates badge).
     */
    public final d0_2<Boolean> status = hasUpdate;

    /**
     * The logged-in player's latest stats.
     */
    public final d0_2<Player> stats = new d0_2<>();

    /**
     * Where the "mine" page loads the logged-in player's stats from; closed with this model.
     */
    public final MonitorState monitorState = new MonitorState();

    {
        addCloseable(monitorState);
    }

    /**
     * Height of the bottom bar that the pages keep clear of, in pixels.
     */
    public final d0_2<Integer> bottomPadding = new d0_2<>(0);

    public final d0_2<Integer> extraBottomPadding = bottomPadding;

    /**
     * The bottom padding as the duel list's first observer reads it (it takes an Int inset).
     */
    public final d0_2<Integer> refreshing = bottomPadding;

    /**
     * Whether the duel monitor is bound.
     */
    public final d0_2<Boolean> monitoring = new d0_2<>(false);

    /**
     * The monitor's state code (48 idle, 16 connecting, 32 running, other codes for how a session
     * ended).
     */
    public final d0_2<Integer> stateLazy = new d0_2<>(48);

    /**
     * Whether the network is reachable (the duel list shows a prompt when it is not).
     */
    public final d0_2<Boolean> hasMore = new d0_2<>();

    /**
     * Set to true, then false, when the duel list filter was saved; the list re-filters on true.
     */
    public final d0_2<Boolean> filterChanged = new d0_2<>();

    public final d0_2<Boolean> pageFilter = filterChanged;

    /**
     * Whether the stored filter differs from the default.
     */
    public final d0_2<Boolean> filterEnabled = new d0_2<>();

    public final d0_2<Boolean> showStatusToast = new d0_2<>();

    /**
     * A player to follow that the duel list should show.
     */
    public final d0_2<String> followedPlayer = new d0_2<>();

    /**
     * Changes whenever the leaderboard rows must be redrawn.
     */
    public final d0_2<Object> cards = new d0_2<>();

    public final d0_2<String> searchedKeywords = new d0_2<>();

    /**
     * The bound monitor service's binder, null while not bound.
     */
    public MonitorBinder binder;

    /**
     * The same binder, under the name the duel list's header reads.
     */
    public MonitorBinder monitorBinder;

    /**
     * The binding to the monitor service, made with this view model and dropped with it.
     */
    public final MonitorConnection connection = new MonitorConnection(this);

    /**
     * Copies the bound monitor's state codes into stateLazy.
     */
    public final Observer<Object> stateMirror = state -> stateLazy.setValue((Integer) state);

    private final ConnectivityManager connectivity =
            App.getInstance().getSystemService(ConnectivityManager.class);

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            hasMore.postValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            hasMore.postValue(Boolean.FALSE);
        }
    };

    private final Observer<Boolean> filterObserver = changed -> {
        if (Boolean.TRUE.equals(changed)) {
            filterEnabled.setValue(!DuelListPrefs.defaultFilter.equals(DuelListPrefs.getDuelListFilter()));
        }
    };

    public DuelViewModel() {
        filterEnabled.setValue(!DuelListPrefs.defaultFilter.equals(DuelListPrefs.getDuelListFilter()));
        filterChanged.observeForever(filterObserver);
        hasMore.setValue(connectivity.getActiveNetwork() != null);
        connectivity.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
        connection.bind();
    }

    @Override
    public void b() {
        filterChanged.removeObserver(filterObserver);
        connectivity.unregisterNetworkCallback(networkCallback);
        connection.unbind();
    }

    public final d0_2<Integer> monitorState() {
        return stateLazy;
    }

    /**
     * Whether the bottom bar should show (true) or slide away (false); MainActivity slides it by
     * this (MainLambda kind 8).
     */
    public final d0_2<Boolean> navigationBarShown = new d0_2<>();
}
