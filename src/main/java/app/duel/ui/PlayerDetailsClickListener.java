/*
 * Handles two buttons of a player details screen, chosen by kind. Kind 0 toggles following the
 * fragment's player, updates the button and the shared view model, and shows a toast. Any other
 * kind opens HistoryDialogFragment for that player under the tag "history".
 */
package app.duel.ui;

import android.view.View;
import android.widget.Toast;

import app.history.HistoryDialogFragment;
import app.player.store.PlayerPrefs;
import common.UiUtils;
import shape.AppEvents;
import util.AppUtils;
import lanmetor.tool.mycard.R;

public final class PlayerDetailsClickListener implements View.OnClickListener{
    public final int kind;
    public final DetailsFragment fragment;
    public PlayerDetailsClickListener(DetailsFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                String name = fragment.playerName().getValue();
                // Flipped before updateFollowButton and the toast read it, so activated means now
                // followed.
                v.setActivated(!v.isActivated());
                PlayerPrefs.toggleFollow(name);
                AppEvents.notifyChange(AppEvents.FOLLOW);

                fragment.updateFollowButton(v);
                DuelViewModel viewModel = fragment.activityViewModelLazy.getValue();
                // The name is delivered to observers at once with setValue. postValue(null) then
                // resets it on a later main-loop pass, so observers attached later see null rather
                // than the name.
                viewModel.followedPlayer.setValue(name);
                viewModel.followedPlayer.postValue(null);
                AppUtils.toast(Toast.LENGTH_SHORT,
                        v.isActivated() ? AppUtils.formatString(R.string.format_follow_player,name)
                                :  AppUtils.formatString(R.string.format_unfollow_player,name));

                break;
            default:
                HistoryDialogFragment dialog = new HistoryDialogFragment();
                // The player name is read when the button is clicked, so the dialog gets the value
                // current at that moment.
                dialog.setPlayerName(fragment.playerName().getValue());
                dialog.show(fragment.getParentFragmentManager(), "history");
                break;
        }
    }
}
