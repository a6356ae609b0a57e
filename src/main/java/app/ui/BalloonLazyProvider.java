/*
 * Each instance is tied to one balloon and a kind fixed at construction. invoke() re-reads the
 * kind on every call, so kinds 0 and 2 act again each time they are invoked, while kind 1 keeps
 * returning the one process-wide BalloonPersistence once it exists.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonPersistence;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy value for a balloon. Kind 0 builds its AutoDismissRunnable and kind 1 returns the shared
 * BalloonPersistence. Any other kind dismisses its windows, cancels the auto-dismiss callback and
 * returns Unit.INSTANCE.
 */
public final class BalloonLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Balloon balloon;

    /**
     * Arity 0 matches the Function0 invoke(), which takes no arguments.
     */
    public BalloonLazyProvider(Balloon balloon, int kind) {
        super(0);
        this.kind = kind;
        this.balloon = balloon;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AutoDismissRunnable(this.balloon);
            case 1: {
                // Lazily creates the shared instance under a lock.
                BalloonPersistence.Companion lock = BalloonPersistence.Companion;
                Context context = this.balloon.context;
                Intrinsics.checkNotNullParameter(context, "context");
                BalloonPersistence instance = BalloonPersistence.instance;
                if (instance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating an instance.
                    synchronized (lock) {
                        instance = BalloonPersistence.instance;
                        if (instance == null) {
                            instance = new BalloonPersistence();
                            BalloonPersistence.instance = instance;
                            Intrinsics.checkNotNullExpressionValue(context.getSharedPreferences("com.skydoves.balloon", 0), "context.getSharedPrefere\u2026n\", Context.MODE_PRIVATE)");
                        }
                    }
                }
                return instance;
            }
            default: {
                Balloon balloon = this.balloon;
                // The flag is cleared before the windows are dismissed, so the balloon no longer
                // counts as showing during the dismissal.
                balloon.isShowing = false;
                balloon.bodyWindow.dismiss();
                balloon.overlayWindow.dismiss();
                // Removes the pending auto-dismiss run, so it cannot fire again after this
                // dismissal.
                balloon.handler.getValue().removeCallbacks(balloon.autoDismissRunnable.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
