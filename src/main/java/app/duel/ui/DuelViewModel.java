package app.duel.ui;

import androidx.lifecycle.ViewModel;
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
public class DuelViewModel extends ViewModel {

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

    public final d0_2<Integer> monitorState() {
        return stateLazy;
    }

    /**
     * Whether the bottom bar should show (true) or slide away (false); MainActivity slides it by
     * this (MainLambda kind 8).
     */
    public final d0_2<Boolean> navigationBarShown = new d0_2<>();
}
