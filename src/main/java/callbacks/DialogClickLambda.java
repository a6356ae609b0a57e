package callbacks;

import android.content.DialogInterface;

import app.duel.ui.DialogClickListener;

/**
 * The app's dialog-button listener group under an invented name; it is
 * app.duel.ui.DialogClickListener, made with the same (kind, target), and hands every click to it.
 */
public final class DialogClickLambda implements DialogInterface.OnClickListener {

    public final DialogClickListener listener;

    public DialogClickLambda(int kind, Object target) {
        this.listener = new DialogClickListener(kind, target);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
