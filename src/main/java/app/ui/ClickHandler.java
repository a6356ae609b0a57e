/*
 * A single View.OnClickListener whose action is picked by an int type set at construction. Two
 * untyped objects, target and payload, are cast in each case to whatever that branch needs. The
 * branches handle balloon clicks, an update check, a stop-service confirmation, player details
 * from the leaderboard or history, and login or logout. Others toggle the home-screen preference,
 * add or edit tags, expand a criteria editor, and show a calculator result. Most dialog branches
 * create the fragment, launch a coroutine in its lifecycle scope, and then show it. detailedResult
 * formats a probability for the calculator branch.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.skydoves.balloon.Balloon;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.calculator.ui.CalculatorDialog;
import app.calculator.ui.CalculatorResultViewHolder;
import app.calculator.ui.ConditionSet;
import app.duel.detail.TagAdapter;
import app.duel.detail.TagViewHolder;
import app.duel.ui.AboutDialog;
import app.duel.ui.CheckUpdateCoroutine;
import app.duel.ui.DetailsFragment;
import app.duel.ui.DialogClickListener;
import app.duel.ui.DuelDialogListener;
import app.duel.ui.DuelFragment;
import app.duel.ui.LeaderboardFragment;
import app.duel.ui.LeaderboardViewHolder;
import app.duel.ui.ObserveUpdateCoroutine;
import app.duel.ui.SearchQueryCoroutine;
import app.duel2.DuelListPrefs;
import app.feature.DispatchAction;
import app.history.HistoryDialogFragment;
import app.input.DestructiveExtraButtonBlock;
import app.input.ExtraButtonBlock;
import app.input.InitialTextBlock;
import app.input.MaxLengthBlock;
import app.input.TextInputDialog;
import app.login.LoginDialogFragment;
import app.login.LoginManager;
import app.mycard.main.DispatchLambda;
import app.mycard.main.MainLambda;
import common.UiUtils;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.Player;
import util.AppUtils;
import util.ViewUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogAboutBinding;
import lanmetor.tool.mycard.databinding.FragmentMineBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;
import lanmetor.tool.mycard.main.MineFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Cast per branch; if its runtime type does not match the branch chosen by type, onClick
     * throws ClassCastException.
     */
    public final Object payload;
    /**
     * 0 to 9 have their own cases; every other value, negative ones included, falls to the
     * calculator branch.
     */
    public final int type;
    public final Object target;

    // One listener class serves several screens; the type picks the handler.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        Object payload = this.payload;
        // Stays false unless case 6 finds the stored flag false.
        boolean mineAsHome = false;
        switch (type) {
            case 0:
                // Unlike type 1, this branch never dismisses the balloon.
                UiUtils.onBalloonClick(target);
                Balloon balloon = (Balloon) payload;
                balloon.builder.getClass();
                return;
            case 1:
                UiUtils.onBalloonClick(target);
                Balloon balloon2 = (Balloon) payload;
                // Acts only when the balloon's options dismiss it on a click.
                if (balloon2.builder.dismissOnClick) {
                    balloon2.dismiss();
                    return;
                }
                return;
            case 2:
                DialogAboutBinding dialogAboutBinding = (DialogAboutBinding) target;
                AboutDialog aboutDialog = (AboutDialog) payload;
                // A disabled button receives no further clicks, so repeated taps cannot launch
                // more checks while it stays disabled.
                dialogAboutBinding.btnUpdate.setEnabled(false);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(aboutDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUpdateCoroutine(aboutDialog, dialogAboutBinding, null));
                return;
            case 3:
                MaterialButton button = (MaterialButton) target;
                DuelFragment duelFragment = (DuelFragment) payload;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(button.getContext());
                builder.setTitle(R.string.prompt);
                builder.setMessage(R.string.tip_stop_service);
                // The cancel button has no listener, so it only closes the dialog.
                builder.setPositiveButton(android.R.string.ok, new DuelDialogListener(1, duelFragment));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                return;
            case 4:
                LeaderboardFragment leaderboardFragment = (LeaderboardFragment) target;
                LeaderboardViewHolder leaderboardViewHolder = (LeaderboardViewHolder) payload;
                DetailsFragment detailsFragment = new DetailsFragment();
                // The player is read from entries at the holder's current adapter position, so
                // entries and the adapter must stay in the same order.
                Player player = (Player) leaderboardFragment.entries.get(leaderboardViewHolder.getAdapterPosition());
                // The coroutine goes into the new fragment's lifecycle scope before show, carrying
                // the chosen player.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(detailsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveUpdateCoroutine(detailsFragment, player, null));
                detailsFragment.show(leaderboardFragment.getParentFragmentManager(), "LeaderboardPlayerInfoDialog");
                return;
            case 5:
                MineFragment mineFragment = (MineFragment) target;
                Function0 factory = (Function0) payload;
                // When logged in, a logout confirmation is shown. Otherwise the login dialog opens
                // with the same factory as its onLoggedIn.
                if (LoginManager.isLoggedIn()) {
                    FragmentActivity activity = mineFragment.requireActivity();
                    CharSequence title = AppUtils.getText(R.string.prompt, "app.getText(this)");
                    CharSequence message = AppUtils.getText(R.string.prompt_log_out, "app.getText(this)");
                    MaterialAlertDialogBuilder logoutBuilder = new MaterialAlertDialogBuilder(activity);
                    logoutBuilder.setTitle(title);
                    logoutBuilder.setMessage(message);
                    logoutBuilder.setNegativeButton(android.R.string.cancel, null);
                    logoutBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(0, factory));
                    logoutBuilder.show();
                } else {
                    LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                    loginDialogFragment.onLoggedIn = factory;
                    loginDialogFragment.show(mineFragment.getParentFragmentManager(), "login");
                }
                return;
            case 6:
                MineFragment mineFragment2 = (MineFragment) target;
                FragmentMineBinding fragmentMineBinding = (FragmentMineBinding) payload;
                // Flips the stored flag: a stored true, or a missing value, is replaced by its
                // opposite. For example, stored true writes false, sets the ViewModel to false and
                // shows set_as_home.
                if (!DuelListPrefs.getPreferences().getBoolean("mine_as_home", false)) {
                    mineAsHome = true;
                }
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously.
                DuelListPrefs.getPreferences().edit().putBoolean("mine_as_home", mineAsHome).apply();
                mineFragment2.getViewModel().mineAsHome.setValue(mineAsHome);
                fragmentMineBinding.itemSetAsHome.setText(mineAsHome ? R.string.cancel_set_as_home : R.string.set_as_home);
                return;
            case 7:
                TagViewHolder tagViewHolder = (TagViewHolder) target;
                TagAdapter tagAdapter = (TagAdapter) payload;
                int position = tagViewHolder.getAdapterPosition();
                // A TagAdapter whose key is "sampleuser" ignores taps entirely.
                if (!Intrinsics.areEqual(tagAdapter.key, "sampleuser")) {
                    Lazy tagsLazy = tagAdapter.tagsLazy;
                    // Position 0 is the add slot. The tag shown at position p is getTags() at
                    // index p - 1, so a tap at position 3 edits the third tag.
                    if (position == 0) {
                        // At exactly 6 tags, a long toast refuses the add, and 6 is also passed
                        // into the message.
                        if (tagAdapter.getTags().size() == 6) {
                            AppUtils.toast(Toast.LENGTH_LONG, AppUtils.formatString(R.string.no_more_tags, 6));
                        } else {
                            TextInputDialog insertDialog = new TextInputDialog();
                            CharSequence title = App.getInstance().getText(R.string.hint_add_tag);
                            insertDialog.setTitle(title);
                            // Both dialogs pass 8 to MaxLengthBlock and take their suggestions
                            // from tagsLazy, which is resolved here.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(insertDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaxLengthBlock(insertDialog, 8, null));
                            insertDialog.setSuggestions((List) tagsLazy.getValue());
                            CharSequence hint = App.getInstance().getText(R.string.hint_tag_name);
                            insertDialog.setHint(hint);
                            TextInputDialog.setOnConfirm(insertDialog, new DispatchLambda(28, tagAdapter));
                            FragmentActivity context = tagAdapter.context;
                            // Follows Kotlin's lateinit check: an unset context raises
                            // UninitializedPropertyAccessException, and the throw null below is
                            // never reached.
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            insertDialog.show(context.getSupportFragmentManager(), "insert-tag-dialog");
                        }
                    } else {
                        // The edit dialog is seeded with the tapped tag. The same tag goes to
                        // InitialTextBlock, to MainLambda for confirm, and to DispatchAction for
                        // the extra delete_tag button.
                        String tag = (String) tagAdapter.getTags().get(position - 1);
                        TextInputDialog editDialog = new TextInputDialog();
                        CharSequence editTitle = App.getInstance().getText(R.string.edit_tag);
                        editDialog.setTitle(editTitle);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialTextBlock(editDialog, tag, null));
                        CharSequence renameHint = App.getInstance().getText(R.string.rename_to);
                        editDialog.setHint(renameHint);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaxLengthBlock(editDialog, 8, null));
                        editDialog.setSuggestions((List) tagsLazy.getValue());
                        TextInputDialog.setOnConfirm(editDialog, new MainLambda(tag, 11, tagAdapter));
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DestructiveExtraButtonBlock(editDialog, null));
                        CharSequence deleteText = App.getInstance().getText(R.string.delete_tag);
                        DispatchAction deleteAction = new DispatchAction(tagAdapter, 6, tag);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExtraButtonBlock(editDialog, deleteText, deleteAction, null));
                        FragmentActivity context2 = tagAdapter.context;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        editDialog.show(context2.getSupportFragmentManager(), "edit-tag-dialog");
                    }
                }
                return;
            case 8:
                HistoryDialogFragment historyDialogFragment = (HistoryDialogFragment) target;
                String opponentPlayerName = (String) payload;
                // The balloon may be null, in which case nothing is dismissed.
                Balloon balloon3 = historyDialogFragment.balloon;
                if (balloon3 != null) {
                    balloon3.dismiss();
                }
                SharedPreferences.Editor edit = ((SharedPreferences) historyDialogFragment.preferencesLazy.getValue()).edit();
                edit.putBoolean("show-balloon", false);
                // commit writes synchronously on the calling thread, unlike the apply used in case
                // 6.
                edit.commit();
                DetailsFragment detailsFragment2 = new DetailsFragment();
                // The new details dialog receives the opponent's name through SearchQueryCoroutine
                // and is shown under the tag "player-info".
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(detailsFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchQueryCoroutine(detailsFragment2, opponentPlayerName, null));
                detailsFragment2.show(historyDialogFragment.getParentFragmentManager(), "player-info");
                return;
            case 9:
                LayoutPlayerCriteriaEditorBinding editor = (LayoutPlayerCriteriaEditorBinding) target;
                LayoutPlayerCriteriaEditorBinding payloadEditor = (LayoutPlayerCriteriaEditorBinding) payload;
                View expandButton = editor.ibExpand;
                // The button's activated state acts as the expanded flag and is toggled first,
                // because the visibility below reads it.
                expandButton.setActivated(!expandButton.isActivated());
                View rootView = payloadEditor.getRoot().getRootView();
                // The transition is started on the root view of the payload binding's hierarchy,
                // before the visibility changes.
                ViewUtils.beginDelayedTransition(rootView, null, null, 7);
                Group group = editor.group;
                int visibility;
                // Activated shows the group; otherwise GONE also removes it from layout.
                if (editor.ibExpand.isActivated()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                group.setVisibility(visibility);
                return;
            default:
                CalculatorDialog calculatorDialog = (CalculatorDialog) target;
                CalculatorResultViewHolder resultViewHolder = (CalculatorResultViewHolder) payload;
                // The condition set is read at the holder's adapter position, so conditionSets
                // must match the adapter's order.
                ConditionSet conditionSet = (ConditionSet) calculatorDialog.conditionSets.get(resultViewHolder.getAdapterPosition());
                BigDecimal probability = conditionSet.probability;
                CharSequence message = null;
                // A set with no probability yet shows result_not_calculated instead of numbers.
                if (probability == null) {
                    message = App.getInstance().getText(R.string.result_not_calculated);
                } else {
                    message = detailedResult(probability);
                }
                MaterialAlertDialogBuilder resultBuilder = new MaterialAlertDialogBuilder(calculatorDialog.requireContext());
                resultBuilder.setTitle(AppUtils.formatString(R.string.format_calculator_result, conditionSet.label));
                resultBuilder.setPositiveButton(android.R.string.ok, null);
                resultBuilder.setMessage(message);
                resultBuilder.show();
                return;
        }
    }

    /**
     * The details of a calculated probability, as the result chips and the sum show them.
     */
    public static CharSequence detailedResult(BigDecimal probability) {
        BigDecimal one = BigDecimal.ONE;
        // Division keeps the scale of ONE, which is 0, rounded HALF_EVEN. So 0.25
        // gives 1/4, 0.3 gives 1/3 and 0.6 gives 1/2. A probability of zero shows "0".
        String fraction = probability.signum() == 0 ? "0" : "1/" + one.divide(probability, RoundingMode.HALF_EVEN).toPlainString();
        // Scales add on multiply, so 0.25 (scale 2) times 100 (scale 0) gives 25.00.
        BigDecimal percent = probability.multiply(new BigDecimal(100));
        Object[] formatArgs = new Object[3];
        String probabilityText = probability.toPlainString();
        // The plain decimal form, such as "0.25", is passed through trimDecimalZeros before
        // formatting.
        formatArgs[0] = CalculatorDialog.trimDecimalZeros(probabilityText);
        formatArgs[1] = fraction;
        String percentText = percent.toPlainString();
        // The percent sign is added after trimDecimalZeros, so "25.00" is trimmed first and only
        // then gets its "%".
        formatArgs[2] = CalculatorDialog.trimDecimalZeros(percentText).concat("%");
        // The three values fill the resource's placeholders in order, and the result is parsed as
        // HTML in legacy mode.
        return HtmlCompat.fromHtml(AppUtils.formatString(R.string.html_detailed_calculator_result, formatArgs), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Parameters arrive as target, type, payload, which is a different order from the field
     * declarations; callers must pass target first.
     */
    public ClickHandler(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
