/*
 * Click handler for the crash report screen's two buttons, selected by action. Action 0 shows a
 * single-choice dialog of feedback ways taken from R.array.error_feedback_ways, and its OK button
 * hands the choice and the log file to FeedbackChoiceListener. Any other action finishes the
 * activity and removes its task.
 */
package crash;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.ItemCheckListener;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.outer.CrashReportActivity;

public final class FeedbackClickListener implements View.OnClickListener {

    /**
     * 0 opens the feedback dialog; every other value closes the screen.
     */
    public final int action;
    public final CrashReportActivity activity;

    @Override
    public final void onClick(View it) {
        int action = this.action;
        CrashReportActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final File file = activity.file;
                if (file != null) {

                    // A new IntRef is made for each click with element 0, so the first way starts
                    // checked and no choice carries over between openings.
                    Ref.IntRef checkedItem = new Ref.IntRef();
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle(R.string.choose_a_way_to_feedback);
                    String[] stringArray = App.getInstance().getResources().getStringArray(R.array.error_feedback_ways);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "app.resources.getStringArray(this)");
                    CharSequence[] items = stringArray;
                    int checkedIndex = checkedItem.element;

                    // Single choice list whose selection is stored in checkedItem
                    ItemCheckListener listener = new ItemCheckListener(checkedItem, 3);
                    builder.setSingleChoiceItems(items, checkedIndex, listener);
                    builder.setPositiveButton(android.R.string.ok, new FeedbackChoiceListener(checkedItem, file, activity));
                    // A null listener means Cancel only dismisses the dialog.
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.show();
                    return;
                }
                // Reached only when the activity's log file is unset; throws the
                // uninitialized-property error.
                Intrinsics.throwUninitializedPropertyAccessException("file");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes the report screen and drops its task from the recents list.
                activity.finishAndRemoveTask();
                return;
        }
    }

    public FeedbackClickListener(CrashReportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
