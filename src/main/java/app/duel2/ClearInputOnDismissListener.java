/*
 * On dismissal of the dialog it listens to, clears the text of the owning
 * FollowedPlayerManagerDialog's followed-player dropdown field.
 */
package app.duel2;

import android.content.DialogInterface;

public final class ClearInputOnDismissListener implements DialogInterface.OnDismissListener {
    public final FollowedPlayerManagerDialog owner;

    public ClearInputOnDismissListener(FollowedPlayerManagerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.getBinding().menuFollowedPlayer.setText(null);
    }
}
