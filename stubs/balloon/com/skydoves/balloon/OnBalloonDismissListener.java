// Stand-in for Balloon's OnBalloonDismissListener (com.github.skydoves:balloon), the type of
// BalloonOptions.listener: com.skydoves.balloon.Balloon calls it once each time a shown balloon
// closes.
package com.skydoves.balloon;

public interface OnBalloonDismissListener {

    void onBalloonDismiss();
}
