/*
 * Handles clicks on a row of the push-criteria list, with the mode choosing the action. Mode 0
 * expands or collapses the row, 1 toggles whether the criterion is enabled, 2 opens an editor, and
 * any other value asks before deleting. Actions on a criterion look it up in the adapter's list by
 * the holder's adapter position at click time, so the row is found even after other rows have
 * moved.
 */
package app.duel2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.filter.DuelFilterCriteria;
import app.filter.DuelPushManager;
import app.mycard.main.MainLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import shape.AppEvents;
import util.AppUtils;
import util.ViewUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemPushCriteriaBinding;

public final class PushCriteriaClickListener implements View.OnClickListener {
    public final int mode;
    public final CriteriaViewHolder viewHolder;
    public final PushCriteriaAdapter adapter;

    // Constructor for toggle-expand mode (default)
    public PushCriteriaClickListener(CriteriaViewHolder viewHolder, PushCriteriaAdapter adapter) {
        this.mode = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                ItemPushCriteriaBinding binding = viewHolder.binding;
                View flBtnContainer = binding.flBtnContainer;
                // The button container's visibility is the only record of whether the row is
                // expanded.
                boolean isExpanded = flBtnContainer.getVisibility() == View.VISIBLE;

                View host = adapter.host;
                View view = host.getRootView();
                // Starting a delayed transition on the root view animates the line-count and
                // visibility changes made just after it.
                ViewUtils.beginDelayedTransition(view, null, null, 7);

                // Example: an expanded row collapses back to at most 4 preview lines and hides its
                // buttons. A collapsed row shows all lines and the buttons, and is marked
                // activated.
                binding.tvCriteriaPreview.setMaxLines(
                    isExpanded ? 4 : Integer.MAX_VALUE
                );
                binding.tvCriteriaPreview.setActivated(!isExpanded);
                binding.flBtnContainer.setVisibility(
                    isExpanded ? View.GONE : View.VISIBLE
                );
                break;
            }

            case 1: {
                DuelFilterCriteria criteria = adapter.criteriaList.get(viewHolder.getAdapterPosition());
                // The flag is flipped on the list's own object, then saved through
                // DuelPushManager, and the PUSH_CRITERIA event lets listeners refresh.
                criteria.isEnabled = !criteria.isEnabled;
                DuelPushManager.updateCriteria(criteria);
                AppEvents.notifyChange(AppEvents.PUSH_CRITERIA);
                break;
            }

            case 2: {
                DuelFilterCriteria criteria = adapter.criteriaList.get(viewHolder.getAdapterPosition());
                CriteriaEditorDialog dialog = new CriteriaEditorDialog();
                // The criterion and the confirmation callback reach the new dialog through
                // coroutines launched in the dialog's own lifecycle scope. The callback is built
                // from the adapter and this holder.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetCriteriaBlock(dialog, criteria, null));
                MainLambda onConfirmed = new MainLambda(adapter, 12, viewHolder);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetOnConfirmedBlock(dialog, onConfirmed, null));
                Context context = adapter.context;
                // The dialog is shown in the activity behind the adapter's context, under the tag
                // "edit-criteria".
                dialog.show(AppUtils.requireActivity(context).getSupportFragmentManager(), "edit-criteria");
                break;
            }

            default: {
                DuelFilterCriteria criteria = adapter.criteriaList.get(viewHolder.getAdapterPosition());
                Context context = adapter.context;
                CharSequence title = AppUtils.getText(R.string.prompt, "app.getText(this)");
                CharSequence message = AppUtils.getText(R.string.prompt_delete_criteria, "app.getText(this)");
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setNegativeButton(android.R.string.cancel, null);
                // The criterion, adapter and holder go to the OK listener, while cancel has no
                // listener and only closes the prompt.
                builder.setPositiveButton(android.R.string.ok, new DeleteCriteriaListener(criteria, adapter, viewHolder));
                builder.show();
                break;
            }
        }
    }

    public PushCriteriaClickListener(PushCriteriaAdapter adapter, CriteriaViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
