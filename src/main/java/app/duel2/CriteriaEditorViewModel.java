/*
 * Holds the criterion being edited, which is null for a new one, and the callback to run when the
 * edit is confirmed.
 */
package app.duel2;

import androidx.lifecycle.ViewModel;

import app.filter.DuelFilterCriteria;
import kotlin.jvm.functions.Function1;

public final class CriteriaEditorViewModel extends ViewModel {
    public DuelFilterCriteria criteria;
    public Function1 onConfirmed;
}
