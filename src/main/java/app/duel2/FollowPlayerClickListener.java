/*
 * Handles the two buttons of the followed-player manager. Mode 0 follows the name typed in the
 * input field, and any other mode opens the unfollow-all confirmation.
 */
package app.duel2;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.player.store.PlayerPrefs;
import kotlin.text.StringsKt;
import shape.AppEvents;
import util.AppUtils;
import lanmetor.tool.mycard.R;

public final class FollowPlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final FollowedPlayerManagerDialog owner;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                AppCompatEditText etPlayerName = owner.getBinding().etPlayerName;
                String playerName = etPlayerName.getText().toString();
                int messageRes;
                // A blank or already-followed name only shows a toast, and nothing is stored.
                if (StringsKt.isBlank(playerName)) {
                    messageRes = R.string.input_is_empty;
                } else if (PlayerPrefs.isFollowed(playerName)) {
                    messageRes = R.string.player_already_followed;
                } else {
                    // The name is known not to be followed here, so toggling follows it. The
                    // dialog's list is then appended by hand, the adapter is refreshed and the
                    // input is cleared for the next name.
                    PlayerPrefs.toggleFollow(playerName);
                    owner.getFollowedPlayers().add(playerName);
                    owner.getPlayerAdapter().notifyDataSetChanged();
                    owner.getBinding().etPlayerName.setText(null);
                    AppUtils.toast(Toast.LENGTH_SHORT, AppUtils.formatString(R.string.format_follow_player, playerName));
                    // Listeners for FOLLOW changes are notified last, after the local list already
                    // shows the player.
                    AppEvents.notifyChange(AppEvents.FOLLOW);
                    return;
                }
                AppUtils.toast(Toast.LENGTH_SHORT, messageRes);
                return;
            }
            default: {
                owner.showUnfollowAllDialog();
                return;
            }
        }
    }

    public FollowPlayerClickListener(FollowedPlayerManagerDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
