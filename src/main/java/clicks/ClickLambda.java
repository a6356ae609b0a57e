package clicks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * An R8 group of the app's click listeners under an invented name. Kind 5 is the discard button of
 * the push-criteria editor: it closes the dialog without saving.
 */
public final class ClickLambda implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((DialogFragment) target).dismiss();
    }
}
