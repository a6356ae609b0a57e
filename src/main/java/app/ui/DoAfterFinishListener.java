package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Balloon's AnimatorListenerAdapters, made as (kind, block). Kind 10 is Balloon's doAfterFinish:
 * when the animation ends, it runs the given block.
 */
public final class DoAfterFinishListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object block;

    public DoAfterFinishListener(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ((Function0<?>) block).invoke();
    }
}
