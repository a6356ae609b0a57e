package app.ui;

import android.content.Context;
import android.os.Handler;

import com.skydoves.balloon.Balloon;

import app.ui.b_2;
import app.ui.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy value for a balloon. Kind 0 builds a b_2 and kind 1 returns the shared o_2. Any other kind
 * dismisses k and l, cancels the p callback and returns Unit.INSTANCE.
 */
public final class BalloonLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Balloon balloon;

    public BalloonLazyProvider(Balloon balloon, int kind) {
        super(0);
        this.kind = kind;
        this.balloon = balloon;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new b_2(this.balloon);
            case 1: {
                // Lazily creates the shared instance under a lock.
                f1.n_2 lock = o_2.a;
                Context context = this.balloon.h;
                Intrinsics.checkNotNullParameter(context, "context");
                o_2 instance = o_2.b;
                if (instance == null) {
                    synchronized (lock) {
                        // The field is read again under the lock, so a thread that waited does not
                        // create a second instance.
                        instance = o_2.b;
                        if (instance == null) {
                            instance = new o_2();
                            o_2.b = instance;
                            Intrinsics.checkNotNullExpressionValue(context.getSharedPreferences("com.skydoves.balloon", 0), "context.getSharedPrefere\u2026n\", Context.MODE_PRIVATE)");
                        }
                    }
                }
                return instance;
            }
            default: {
                Balloon balloon = this.balloon;
                balloon.m = false;
                balloon.k.dismiss();
                balloon.l.dismiss();
                ((Handler) balloon.o.getValue()).removeCallbacks((b_2) balloon.p.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
