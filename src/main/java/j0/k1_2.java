package j0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.WeakReference;

/**
 * androidx.core.view.ViewPropertyAnimatorCompat under its compiled name. The real class is final,
 * so this one hands on to the one ViewCompat.animate gives for the view; {@code a} is the view.
 */
public final class k1_2 {

    public final WeakReference<View> a;

    private final ViewPropertyAnimatorCompat animator;

    public k1_2(View view) {
        this.a = new WeakReference<>(view);
        this.animator = ViewCompat.animate(view);
    }

    /**
     * setDuration.
     */
    public final k1_2 c(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /**
     * setListener.
     */
    public final k1_2 d(l1_2 listener) {
        animator.setListener(listener);
        return this;
    }

    /**
     * cancel.
     */
    public final void b() {
        animator.cancel();
    }
}
