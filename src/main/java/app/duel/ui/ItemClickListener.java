package app.duel.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.TooltipCompat;
import app.player.store.PlayerPrefs;
import common.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.App;
import model.Duel;
import model.RankEntry;
import shape.AppEvents;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;
import util.AppUtils;

/**
 * kind 0 is the star button in a leaderboard row. Any other kind is the follow button on the duel
 * details screen.
 */
public final class ItemClickListener implements View.OnClickListener{
    public final int kind;
    public final Object one;
    public final Object two;
    public final Object three;
    public ItemClickListener(Object o, Object o2, Object o3,int i){
        this.kind = i;
        this.one = o;
        this.two = o2;
        this.three = o3;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                LeaderboardFragment f = (LeaderboardFragment) one;
                LeaderboardViewHolder holder = (LeaderboardViewHolder) two;
                LeaderboardAdapter adapter = (LeaderboardAdapter) three;
                // The holder's position indexes fragment.entries, so both must reflect the same
                // data.
                int pos = holder.getAdapterPosition();
                String name = ((RankEntry) f.entries.get(pos)).name;
                // The activation flips before the follow toggle, so the label and toast show the
                // new state.
                v.setActivated(!v.isActivated());
                PlayerPrefs.toggleFollow(name);
                LeaderboardAdapter.applyFollowLabel(v);
                AppEvents.notifyChange(4);
                AppUtils.toast(0,
                        v.isActivated() ? AppUtils.formatString(R.string.format_follow_player,name)
                                :  AppUtils.formatString(R.string.format_unfollow_player,name));
                break;
            default:
                String username = (String) one;
                ImageButton s = (ImageButton) two;
                DuelDetailsActivity a = (DuelDetailsActivity) three;
                boolean z = !v.isActivated();
                v.setActivated(z);
                PlayerPrefs.toggleFollow(username);
                String string = z ? AppUtils.formatString(R.string.format_follow_player,username) : AppUtils.formatString(R.string.format_unfollow_player,username);
                AppUtils.toast(0, string);
                // The tooltip reads s's activation state, not v's.
                TooltipCompat.setTooltipText(s, s.isActivated() ? App.getInstance().getText(R.string.unfollow) : App.getInstance().getText(R.string.follow));
                a.onFollowChanged();
                Duel duel = a.duel;
                // A null duel throws here, after the follow state, toast and tooltip have already
                // changed.
                if (duel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("duel");
                    throw null;
                }
                AppEvents.notifyDuelChange(4, duel);
                break;
        }
    }
}
