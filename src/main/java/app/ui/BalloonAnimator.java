/*
 * Starts the entry animation of a balloon's body view. A kind-0 instance queues a kind-1 copy on
 * the main looper. The kind-1 run then loads either the custom animation resource or one chosen by
 * animationStyle, and by arrowOrientation for the heartbeat and shake styles. All settings are
 * read from the balloon's BalloonOptions at run time.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.skydoves.balloon.Balloon;

import common.IntEnums;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.R;

public final class BalloonAnimator implements Runnable {
    /**
     * Fixed at construction. 0 defers the work, and any other value does it at once.
     */
    public final int kind;
    public final Balloon balloon;

    // Kind 0 posts the animation to the main thread; any other kind starts it on the balloon view.
    @Override
    public final void run() {
        int kind = this.kind;
        Balloon balloon = this.balloon;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(balloon, "this$0");
                // Even with a delay of 0, the run is queued, so it happens only after the current
                // main-thread message has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new BalloonAnimator(balloon, 1), 0L);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(balloon, "this$0");
                Animation animation;
                BalloonOptions balloonOptions = balloon.builder;
                // Integer.MIN_VALUE is the unset marker from the BalloonOptions constructor, so
                // any real resource id here overrides animationStyle.
                if (balloonOptions.animationResId != Integer.MIN_VALUE) {
                    animation = AnimationUtils.loadAnimation(balloon.context, balloonOptions.animationResId);
                } else {
                    // With the constructor defaults (animationResId unset, autoDismiss true), only
                    // the value that IntEnums.ordinal returns for animationStyle decides which
                    // branch runs.
                    switch (IntEnums.ordinal(balloonOptions.animationStyle)) {
                        case 1: {
                            // When autoDismiss is set, the heartbeat follows the arrow's
                            // direction. Otherwise it uses the centered variant.
                            if (balloonOptions.autoDismiss) {
                                switch (balloonOptions.arrowOrientation.ordinal()) {
                                    case 0: {
                                        // This reuses the local kind to hold a resource id. The
                                        // field this.kind is not changed.
                                        kind = R.anim.balloon_heartbeat_top;
                                        break;
                                    }
                                    case 1: {
                                        kind = R.anim.balloon_heartbeat_bottom;
                                        break;
                                    }
                                    case 2: {
                                        kind = R.anim.balloon_heartbeat_right;
                                        break;
                                    }
                                    case 3: {
                                        kind = R.anim.balloon_heartbeat_left;
                                        break;
                                    }
                                    default: {
                                        // Reached only if the arrow ordinal is outside 0 to 3,
                                        // which these four cases cover.
                                        throw new NoWhenBranchMatchedException();
                                    }
                                }
                            } else {
                                kind = R.anim.balloon_heartbeat_center;
                            }
                            animation = AnimationUtils.loadAnimation(balloon.context, kind);
                            break;
                        }
                        case 2: {
                            switch (balloonOptions.arrowOrientation.ordinal()) {
                                case 0: {
                                    kind = R.anim.balloon_shake_top;
                                    break;
                                }
                                case 1: {
                                    kind = R.anim.balloon_shake_bottom;
                                    break;
                                }
                                case 2: {
                                    kind = R.anim.balloon_shake_right;
                                    break;
                                }
                                case 3: {
                                    kind = R.anim.balloon_shake_left;
                                    break;
                                }
                                default: {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                            animation = AnimationUtils.loadAnimation(balloon.context, kind);
                            break;
                        }
                        case 3: {
                            // The fade style uses a single resource whatever the arrow
                            // orientation.
                            animation = AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_fade);
                            break;
                        }
                        default: {
                            // Any other style leaves the view without an animation, and the null
                            // check below skips starting one.
                            animation = null;
                            break;
                        }
                    }

                }
                if (animation != null) {
                    balloon.binding.balloon.startAnimation(animation);
                }
                return;
            }
        }
    }

    /**
     * The arguments come balloon first, then kind, which is the reverse of the field order.
     */
    public BalloonAnimator(Balloon balloon, int kind) {
        this.kind = kind;
        this.balloon = balloon;
    }
}
