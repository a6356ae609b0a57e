/*
 * Handles a follow-star click, chosen by kind, with one, two and three cast to the objects that
 * kind expects. Kind 0 is a leaderboard row and takes fragment, holder and adapter. Any other kind
 * is the duel details screen and takes a username, a star button and the activity. Both paths flip
 * the clicked view's activated state and toggle the follow in PlayerPrefs. Both then toast a
 * follow or unfollow message chosen from the new state and send a FOLLOW notice through AppEvents.
 */
package app.duel.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.TooltipCompat;

import app.player.store.PlayerPrefs;
import common.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import model.Duel;
import shape.AppEvents;
import util.AppUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class FollowClickListener implements View.OnClickListener{
    public final int kind;
    public final Object one;
    public final Object two;
    public final Object three;
    public FollowClickListener(Object one, Object two, Object three,int kind){
        this.kind = kind;
        this.one = one;
        this.two = two;
        this.three = three;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                LeaderboardFragment fragment = (LeaderboardFragment) one;
                LeaderboardViewHolder holder = (LeaderboardViewHolder) two;
                LeaderboardAdapter adapter = (LeaderboardAdapter) three;
                // The name is looked up by the holder's current adapter position, so
                // fragment.entries must hold the rows in adapter order.
                int pos = holder.getAdapterPosition();
                String name = fragment.entries.get(pos).name;
                // Flipped before the toast below reads it, so activated means the player is now
                // followed.
                v.setActivated(!v.isActivated());
                PlayerPrefs.toggleFollow(name);
                LeaderboardAdapter.applyFollowLabel(v);
                AppEvents.notifyChange(AppEvents.FOLLOW);
                AppUtils.toast(Toast.LENGTH_SHORT,
                        v.isActivated() ? AppUtils.formatString(R.string.format_follow_player,name)
                                :  AppUtils.formatString(R.string.format_unfollow_player,name));
                break;
            default:
                String username = (String) one;
                ImageButton starButton = (ImageButton) two;
                DuelDetailsActivity activity = (DuelDetailsActivity) three;
                // followed holds the state after this click; both the toast and the activated flag
                // use it.
                boolean followed = !v.isActivated();
                v.setActivated(followed);
                PlayerPrefs.toggleFollow(username);
                String string = followed ? AppUtils.formatString(R.string.format_follow_player,username) : AppUtils.formatString(R.string.format_unfollow_player,username);
                AppUtils.toast(Toast.LENGTH_SHORT, string);
                // The tooltip reads starButton's activation state, not v's.
                TooltipCompat.setTooltipText(starButton, starButton.isActivated() ? App.getInstance().getText(R.string.unfollow) : App.getInstance().getText(R.string.follow));
                // onFollowChanged runs before duel is read, so it runs even when duel turns out to
                // be unset.
                activity.onFollowChanged();
                Duel duel = activity.duel;
                // An unset duel throws UninitializedPropertyAccessException naming "duel", after
                // the follow has already been toggled.
                if (duel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("duel");
                    throw null;
                }
                // Unlike kind 0, this notice carries the duel along with the FOLLOW tag.
                AppEvents.notifyDuelChange(AppEvents.FOLLOW, duel);
                break;
        }
    }
}
