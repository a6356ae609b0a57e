package app.widget;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listeners of dialog buttons, by kind. Kind 4 is the match dialog's cancel button: it closes
 * the dialog, which stops the match request (the dialog cancels its client when its view goes).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
            default:
                ((DialogFragment) target).dismiss();
        }
    }
}
