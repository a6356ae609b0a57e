package app.duel.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.duel2.DuelListPrefs;
import app.websocket2.MonitorBinder;
import model.Player;
import lanmetor.tool.mycard.App;

/**
 * State shared by MainActivity and its pages (duel list, leaderboard, mine); each page gets it
 * from the activity. Where two pages read one value under different names, both fields hold the
 * same LiveData.
 */
public class DuelViewModel extends ViewModel {

    /**
     * Whether "mine" is the home page (pref "mine_as_home"); MainActivity orders the pages and the
     * bottom menu by it.
     */
    public final MutableLiveData<Boolean> mineAsHome =
            new MutableLiveData<>(DuelListPrefs.getPreferences().getBoolean("mine_as_home", false));

    /**
     * Whether a newer version exists (set by the start-up update check).
     */
    public final MutableLiveData<Boolean> hasUpdate = new MutableLiveData<>(App.getInstance().hasUpdate);

    /**
     * The logged-in player's latest stats.
     */
    public final MutableLiveData<Player> stats = new MutableLiveData<>();

    /**
     * Where the "mine" page loads the logged-in player's stats from; closed with this model.
     */
    public final StatsLoader statsLoader = new StatsLoader();

    {
        addCloseable(statsLoader);
    }

    /**
     * Height of the bottom bar that the pages keep clear of, in pixels.
     */
    public final MutableLiveData<Integer> bottomPadding = new MutableLiveData<>(0);

    /**
     * Whether the duel monitor is bound.
     */
    public final MutableLiveData<Boolean> monitoring = new MutableLiveData<>(false);

    /**
     * The monitor's state code (48 idle, 16 connecting, 32 running, other codes for how a session
     * ended).
     */
    public final MutableLiveData<Integer> monitorStatus = new MutableLiveData<>(DuelMonitor.IDLE);

    /**
     * Whether the network is reachable (the duel list shows a prompt when it is not).
     */
    public final MutableLiveData<Boolean> networkAvailable = new MutableLiveData<>();

    /**
     * Set to true, then false, when the duel list filter was saved; the list re-filters on true.
     */
    public final MutableLiveData<Boolean> filterChanged = new MutableLiveData<>();

    /**
     * Whether the stored filter differs from the default.
     */
    public final MutableLiveData<Boolean> filterEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showStatusToast = new MutableLiveData<>();

    /**
     * A player to follow that the duel list should show.
     */
    public final MutableLiveData<String> followedPlayer = new MutableLiveData<>();

    /**
     * Changes whenever the leaderboard rows must be redrawn.
     */
    public final MutableLiveData<Object> cards = new MutableLiveData<>();

    public final MutableLiveData<String> searchedKeywords = new MutableLiveData<>();

    /**
     * The bound monitor service's binder, null while not bound.
     */
    public MonitorBinder binder;

    /**
     * The binding to the monitor service, made with this view model and dropped with it.
     */
    public final MonitorConnection connection = new MonitorConnection(this);

    /**
     * Copies the bound monitor's state codes into monitorStatus.
     */
    public final Observer<Object> stateMirror = state -> monitorStatus.setValue((Integer) state);

    private final ConnectivityManager connectivity =
            App.getInstance().getSystemService(ConnectivityManager.class);

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            networkAvailable.postValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            networkAvailable.postValue(Boolean.FALSE);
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
        networkAvailable.setValue(connectivity.getActiveNetwork() != null);
        connectivity.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
        connection.bind();
    }

    @Override
    public void onCleared() {
        filterChanged.removeObserver(filterObserver);
        connectivity.unregisterNetworkCallback(networkCallback);
        connection.unbind();
    }

    /**
     * Whether the bottom bar should show (true) or slide away (false); MainActivity slides it by
     * this (MainLambda kind 8).
     */
    public final MutableLiveData<Boolean> navigationBarShown = new MutableLiveData<>();
}
