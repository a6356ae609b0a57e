package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

/**
 * An R8 group of AnimatorListenerAdapters. Kind 10 is Balloon's doAfterFinish: when the animation
 * ends, it runs the given block.
 */
public final class d_2 extends AnimatorListenerAdapter {

    public final int kind;
    public final Object block;

    public d_2(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ((Function0<?>) block).invoke();
    }
}
