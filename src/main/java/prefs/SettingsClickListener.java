/*
 * Handles clicks on the settings screen according to the kind fixed at construction. The activity
 * supplies the fragment manager for each dialog and the lazily created criteria adapter. A
 * confirmed criteria from the editor is stored, added to the list and announced through AppEvents.
 */
package prefs;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.duel2.CriteriaEditorDialog;
import app.duel2.FollowedPlayerManagerDialog;
import app.duel2.PushCriteriaAdapter;
import app.duel2.SetOnConfirmedBlock;
import app.duel2.TagManagerDialog;
import app.filter.DuelFilterCriteria;
import app.filter.DuelPushManager;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import shape.AppEvents;
import lanmetor.tool.mycard.main.settings.SettingsActivity;

/**
 * The settings screen's buttons: 0 adds a push criteria through a new editor, 1 opens the tag
 * manager, 2 the followed-player manager, 3 closes the screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // Resolves the lazy adapter before the dialog opens, so the callback below
                // captures this one instance.
                PushCriteriaAdapter adapter = (PushCriteriaAdapter) activity.criteriaAdapterLazy.getValue();
                CriteriaEditorDialog dialog = new CriteriaEditorDialog();
                // Runs when the editor confirms. It stores the criteria, reloads the adapter, then
                // reports an insert at the last position, which assumes the new criteria lands at
                // the end. Listeners hear PUSH_CRITERIA only after the list is updated.
                Function1 onConfirmed = criteria -> {
                    DuelPushManager.addCriteria((DuelFilterCriteria) criteria);
                    adapter.refresh();
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    AppEvents.notifyChange(AppEvents.PUSH_CRITERIA);
                    return Unit.INSTANCE;
                };
                // Passes the callback to the dialog inside a coroutine on the dialog's own
                // lifecycle scope, with the default start mode, before the dialog is shown.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetOnConfirmedBlock(dialog, onConfirmed, null));
                dialog.show(activity.getSupportFragmentManager(), "add-criteria");
                break;
            }
            case 1:
                new TagManagerDialog().show(activity.getSupportFragmentManager(), "tag-manager");
                break;
            case 2:
                new FollowedPlayerManagerDialog().show(activity.getSupportFragmentManager(), "followed-player-manager");
                break;
            // Any kind other than 0, 1 or 2 finishes the activity, not only 3.
            default:
                activity.supportFinishAfterTransition();
                break;
        }
    }
}
