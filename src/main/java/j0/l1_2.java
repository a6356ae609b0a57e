package j0;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * androidx.core.view.ViewPropertyAnimatorListener under its compiled name, with the View argument
 * of start and end dropped: {@code c} is onAnimationStart, {@code a} onAnimationEnd and {@code b}
 * onAnimationCancel.
 */
public interface l1_2 extends ViewPropertyAnimatorListener {

    void c();

    void a();

    void b(View view);

    @Override
    default void onAnimationStart(View view) {
        c();
    }

    @Override
    default void onAnimationEnd(View view) {
        a();
    }

    @Override
    default void onAnimationCancel(View view) {
        b(view);
    }
}
