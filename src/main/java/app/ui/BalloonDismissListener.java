/*
 * Popup dismiss callback that stops any animation on the balloon's view, dismisses the balloon,
 * and then dismisses the balloon held by an optional holder.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

public final class BalloonDismissListener implements PopupWindow.OnDismissListener {
    public final Balloon balloon;
    public final BalloonHolder holder;

    public BalloonDismissListener(Balloon balloon, BalloonHolder holder) {
        this.balloon = balloon;
        this.holder = holder;
    }

    @Override
    public final void onDismiss() {
        Balloon balloon = this.balloon;
        View view = balloon.binding.balloon;
        Animation animation = view.getAnimation();
        if (animation != null) {
            // cancel and reset stop the current animation; clearAnimation then detaches it from
            // the view.
            animation.cancel();
            animation.reset();
        }
        view.clearAnimation();
        balloon.dismiss();
        BalloonHolder balloonHolder = this.holder;
        // With a null holder, only the first balloon is dismissed.
        if (balloonHolder != null) {
            balloonHolder.balloon.dismiss();
        }
    }
}
