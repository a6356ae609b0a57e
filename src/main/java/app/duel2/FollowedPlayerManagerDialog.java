/*
 * Bottom sheet for managing followed players. A dropdown lists them from a lazily loaded list, and
 * a button follows a typed name. Picking an item starts an unfollow, and another button unfollows
 * all after a confirmation dialog. The listeners it installs reach back through getBinding,
 * getFollowedPlayers and getPlayerAdapter, so the list and adapter are shared state that they
 * change and then refresh. Whether the confirmation is showing is saved in the instance state.
 * That dialog is dismissed when this fragment is destroyed, and restoreState shows it again after
 * recreation.
 */
package app.duel2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import app.duel.ui.DialogClickListener;
import app.ui.AppProvider;
import common.BaseBottomSheetDialog;
import itemclick.UnfollowItemClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import ui.theme.SwitchingProvider;
import uikit.DropdownAdapter;
import util.AppUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogFollowedPlayerManagerBinding;

public final class FollowedPlayerManagerDialog extends BaseBottomSheetDialog<DialogFollowedPlayerManagerBinding> {

    public final Lazy followedPlayersLazy = LazyKt.lazy(AppProvider.followedPlayers);
    public final Lazy playerAdapterLazy = LazyKt.lazy(new SwitchingProvider(23, this));
    /**
     * Kept so its showing state can be saved and it can be dismissed on destroy; it is null until
     * first shown.
     */
    public AlertDialog unfollowDialog;
    /**
     * Bundle key under which onSaveInstanceState records whether the confirmation was showing.
     */
    public final String showUnfollowDialogKey = "bundle.key.SHOW_UNFOLLOW_ALL_DIALOG";

    public final void showUnfollowAllDialog() {
        Context ctx = requireContext();
        CharSequence title = AppUtils.getText(R.string.prompt, "app.getText(this)");
        CharSequence message = AppUtils.getText(R.string.prompt_unfollow_all_players, "app.getText(this)");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ctx);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, new DialogClickListener(1, this));
        // builder.show() creates and displays the dialog in one step and returns it, and that
        // returned dialog is what gets stored.
        unfollowDialog = builder.show();
    }

    public FollowedPlayerManagerDialog() {
        // nothing, properties are initialized inline
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    // Override onSaveInstanceState to persist dialog state
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stays false when the confirmation was never created, so nothing is shown again.
        boolean shown = false;
        if (unfollowDialog != null) {
            shown = unfollowDialog.isShowing();
        }
        outState.putBoolean(showUnfollowDialogKey, shown);
    }

    // The confirmation belongs to the old window: it goes with it, and restoreState shows it
    // again on the new one.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unfollowDialog != null) {
            unfollowDialog.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(getBinding().getRoot());
        return dialog;
    }

    @Override
    public final void initViews(BottomSheetDialog dialog) {
        // bind adapter
        getBinding().menuFollowedPlayer.setAdapter(getPlayerAdapter());

        // set listeners
        getBinding().btnFollowPlayer.setOnClickListener(new FollowPlayerClickListener(this, 0));
        getBinding().menuFollowedPlayer.setOnItemClickListener(new UnfollowItemClickListener(1, this));
        getBinding().btnUnfollowAll.setOnClickListener(new FollowPlayerClickListener(this, 1));
    }

    @Override
    public final void restoreState(BottomSheetDialog dialog, Bundle savedInstanceState) {
        // A null bundle means a fresh start, where no confirmation is restored.
        if (savedInstanceState != null) {
            boolean shouldShow = savedInstanceState.getBoolean(showUnfollowDialogKey);
            if (shouldShow) {
                showUnfollowAllDialog();
            }
        }
    }

    public final List getFollowedPlayers() {
        return (List) followedPlayersLazy.getValue();
    }

    public final DropdownAdapter getPlayerAdapter() {
        return (DropdownAdapter) playerAdapterLazy.getValue();
    }

    /**
     * Redraws the dropdown from the current followed-player list, for callers that changed it.
     */
    public final void refreshList() {
        getPlayerAdapter().notifyDataSetChanged();
    }
}
