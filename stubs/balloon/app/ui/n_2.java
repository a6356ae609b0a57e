// Stand-in for Balloon's OnBalloonDismissListener (com.github.skydoves:balloon) under the
// compiled name of the type of BalloonOptions.listener: com.skydoves.balloon.Balloon calls it
// once each time a shown balloon closes.
package app.ui;

public interface n_2 {

    void onBalloonDismiss();
}
