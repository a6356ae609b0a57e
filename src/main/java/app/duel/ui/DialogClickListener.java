/*
 * Runs a dialog button action chosen by kind, casting target to what that kind needs. Kind 0
 * clears the stored avatar and then calls target as a Function0. Kind 1 and every other kind clear
 * the followed players in PlayerPrefs and empty the FollowedPlayerManagerDialog's list. They
 * differ in how the list is redrawn and which AppEvents notice is sent.
 */
package app.duel.ui;

import android.content.DialogInterface;

import app.duel2.FollowedPlayerManagerDialog;
import app.login.AvatarStore;
import app.player.store.PlayerPrefs;
import shape.AppEvents;

public final class DialogClickListener implements DialogInterface.OnClickListener{

    public DialogClickListener(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }
    public final int kind;
    public final Object target;
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                AvatarStore.clear();

                ((kotlin.jvm.functions.Function0) target).invoke();
                break;
            case 1:
                // The confirm button to clear all followed players.
                PlayerPrefs.clearFollowed();
                FollowedPlayerManagerDialog managerDialog = (FollowedPlayerManagerDialog) target;
                managerDialog.getFollowedPlayers().clear();
                managerDialog.getPlayerAdapter().notifyDataSetChanged();
                AppEvents.notifyCleared();
                break;
            default:
                // Unlike kind 1, the TAGS change is announced before the prefs are cleared, and
                // the list is redrawn through refreshList.
                AppEvents.notifyChange(AppEvents.TAGS);
                PlayerPrefs.clearFollowed();
                FollowedPlayerManagerDialog page = (FollowedPlayerManagerDialog) target;
                page.getFollowedPlayers().clear();
                page.refreshList();
                break;
        }
    }
}
