package app.ui;

import com.skydoves.balloon.Balloon;

import app.duel2.DuelListPrefs;

/**
 * Dismiss listener of the duel list's filter tip: once the tip has been closed it is not shown
 * again (pref "show_filter_balloon"). {@link #balloon} is a balloon to close along with it.
 */
public final class BalloonHolder implements n_2 {
    public Balloon balloon;

    @Override
    public void onBalloonDismiss() {
        DuelListPrefs.getPreferences().edit().putBoolean("show_filter_balloon", false).apply();
    }
}
