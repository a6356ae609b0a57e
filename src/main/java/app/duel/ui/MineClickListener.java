/*
 * Handles clicks for several MineFragment controls, choosing the action by kind. Kind 0 reloads
 * the fragment's data. Kind 1 opens the match dialog only if an app handles the game intent
 * action. Kinds 2 to 6 show the history, calculator, custom-room, download and about dialogs. Any
 * other kind opens a feedback chooser. All dialogs are shown through the parent fragment manager
 * under fixed tags.
 */
package app.duel.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.calculator.ui.CalculatorDialog;
import app.calculator.ui.ChoiceClickListener;
import app.calculator.ui.CustomRoomDialog;
import app.calculator.ui.DownloadDialog;
import app.history.HistoryDialogFragment;
import app.login.LoginManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import util.AppUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.MineFragment;

public final class MineClickListener implements View.OnClickListener {

    public final MineFragment fragment;
    /**
     * 0 reload, 1 match, 2 history, 3 calculator, 4 custom room, 5 download, 6 about, and any
     * other value feedback.
     */
    public final int kind;

    public MineClickListener(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int found = 0;
        switch (kind) {
            case 0:
                fragment.reloadData(true);
                return;
            case 1:
                // resolveActivity returns null when no installed activity handles this action,
                // which leads to the toast below.
                if (new Intent("ygomobile.intent.action.GAME").resolveActivity(App.getInstance().getPackageManager()) != null) {
                    found = 1;
                }
                if (found != 0) {
                    new MatchDialog().show(fragment.getParentFragmentManager(), "match");
                    return;
                } else {
                    AppUtils.toast(Toast.LENGTH_SHORT, R.string.no_game_launcher_found);
                    return;
                }
            case 2:
                HistoryDialogFragment historyDialogFragment = new HistoryDialogFragment();
                // The history dialog is scoped to the current login's username.
                historyDialogFragment.setPlayerName(LoginManager.current().username);
                historyDialogFragment.show(fragment.getParentFragmentManager(), "history");
                return;
            case 3:
                new CalculatorDialog().show(fragment.getParentFragmentManager(), "calculator");
                return;
            case 4:
                new CustomRoomDialog().show(fragment.getParentFragmentManager(), "custom-room");
                return;
            case 5:
                new DownloadDialog().show(fragment.getParentFragmentManager(), "download");
                return;
            case 6:
                new AboutDialog().show(fragment.getParentFragmentManager(), "about");
                return;
            default:
                // Single-choice dialog for the feedback channel
                Context context = fragment.requireContext();
                // Shared by both ChoiceClickListeners: kind 1 records the tapped item and kind 2
                // reads it on OK. It starts at 0, so the first item is pre-checked.
                Ref.IntRef choice = new Ref.IntRef();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle(R.string.choose_a_way_to_feedback);
                String[] stringArray = App.getInstance().getResources().getStringArray(R.array.feedback_ways);
                Intrinsics.checkNotNullExpressionValue(stringArray, "app.resources.getStringArray(this)");
                CharSequence[] items = stringArray;
                int checkedItem = choice.element;
                ChoiceClickListener listener = new ChoiceClickListener(choice, 1);
                builder.setSingleChoiceItems(items, checkedItem, listener);
                builder.setPositiveButton(android.R.string.ok, new ChoiceClickListener(choice, 2));
                // A null listener means Cancel only dismisses the dialog.
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                return;
        }
    }
}
