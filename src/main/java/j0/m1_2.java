package j0;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * androidx.core.view.ViewPropertyAnimatorListenerAdapter under its compiled name: every callback
 * does nothing until a subclass overrides its compiled name.
 */
public class m1_2 extends ViewPropertyAnimatorListenerAdapter implements l1_2 {

    @Override
    public void c() {
    }

    @Override
    public void a() {
    }

    @Override
    public void b(View view) {
    }

    @Override
    public void onAnimationStart(View view) {
        c();
    }

    @Override
    public void onAnimationEnd(View view) {
        a();
    }

    @Override
    public void onAnimationCancel(View view) {
        b(view);
    }
}
