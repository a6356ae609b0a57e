package clicks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The app's click listeners that close a dialog, made as (kind, target). Kind 5 is the discard
 * button of the push-criteria editor: it closes the dialog without saving.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((DialogFragment) target).dismiss();
    }
}
