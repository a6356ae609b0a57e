package app.ui;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonDismissListener;

/**
 * Dismiss listener of the duel list's filter tip: once the tip has been closed it is not shown
 * again (pref "show_filter_balloon", which AppProvider kind 18 writes). {@link #balloon} is a
 * balloon that BalloonDismissListener closes along with its own.
 */
public final class BalloonHolder implements OnBalloonDismissListener {
    public Balloon balloon;

    @Override
    public void onBalloonDismiss() {
        AppProvider.hideFilterBalloon.invoke();
    }
}
