package itemclick;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.duel2.ClearInputOnDismissListener;
import app.duel2.FollowedPlayerManagerDialog;
import app.duel2.UnfollowPlayerListener;
import util.AppUtils;
import lanmetor.tool.mycard.R;

/**
 * The app's item-click listeners, made as (kind, target). Kind 1: a followed player picked in the
 * followed-player manager asks whether to unfollow them; the menu text is cleared when the prompt
 * closes.
 */
public final class UnfollowItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public UnfollowItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FollowedPlayerManagerDialog dialog = (FollowedPlayerManagerDialog) target;
        String name = String.valueOf(dialog.getFollowedPlayers().get(position));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(dialog.requireContext());
        builder.setTitle(dialog.requireContext().getText(R.string.prompt));
        builder.setMessage(AppUtils.formatString(R.string.format_prompt_unfollow_player, name));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, new UnfollowPlayerListener(name, dialog, position));
        builder.show().setOnDismissListener(new ClearInputOnDismissListener(dialog));
    }
}
