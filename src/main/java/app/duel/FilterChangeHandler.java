/*
 * Callback shared by the filter dialog's two dropdowns and its criteria editor, with kind choosing
 * the role. Kinds 0 and 1 take a picked index and write it into the dialog's working criteria as
 * sortBy or isAscending. Kind 2 receives the edited duel criteria and stores it, then saves the
 * whole filter to DuelListPrefs if it differs from the saved one. Finally it pulses the view
 * model's filterChanged flag and dismisses the dialog.
 */
package app.duel;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.duel2.DuelListPrefs;
import app.filter.DuelFilterCriteria;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class FilterChangeHandler extends Lambda implements Function1 {
    public final int kind;

    public final DuelListFilterDialog dialog;

    public FilterChangeHandler(DuelListFilterDialog dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * Any kind other than 0 falls into the default branch, where index 0 means ascending; for
     * example, index 1 gives descending.
     */
    public final void applyChoice(int index) {
        switch (this.kind) {
            case 0:
                DuelListFilterCriteria criteriaClone = dialog.criteria;
                if (criteriaClone != null) {
                    criteriaClone.sortBy = index;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
                    throw null;
                }
            default:
                DuelListFilterCriteria criteriaClone2 = dialog.criteria;
                if (criteriaClone2 != null) {
                    criteriaClone2.isAscending = index == 0;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
                    throw null;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                applyChoice(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                applyChoice(((Number) obj).intValue());
                return Unit.INSTANCE;
            default:
                // Kind 2 expects a non-null DuelFilterCriteria; a null argument fails this check.
                Intrinsics.checkNotNullParameter((DuelFilterCriteria) obj, "it");
                DuelListFilterCriteria criteriaClone = this.dialog.criteria;
                if (criteriaClone != null) {
                    criteriaClone.duelCriteria = (DuelFilterCriteria) obj;
                    DuelListFilterCriteria savedCriteria = DuelListPrefs.getDuelListFilter();
                    DuelListFilterCriteria workingCriteria = this.dialog.criteria;
                    if (workingCriteria == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
                        throw null;
                    }
                    // DuelListFilterCriteria.equals decides this, so nothing is written when the
                    // edited filter matches the saved one, though the view model is still notified
                    // below.
                    if (!Intrinsics.areEqual(savedCriteria, workingCriteria)) {
                        DuelListFilterCriteria toSave = this.dialog.criteria;
                        if (toSave == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
                            throw null;
                        }
                        // A filter equal to the default is stored as an absence: the key is
                        // removed rather than written, and the cache becomes null.
                        if (Intrinsics.areEqual(toSave, DuelListPrefs.defaultFilter)) {
                            toSave = null;
                        }
                        if (toSave == null) {
                            SharedPreferences.Editor editor = DuelListPrefs.getPreferences().edit();
                            editor.remove("duel_list_filter").apply();
                        } else {
                            SharedPreferences.Editor editor2 = DuelListPrefs.getPreferences().edit();
                            Json serializer = DuelListPrefs.json;
                            // The filter is encoded to a string with DuelListPrefs.json, using the
                            // serializer for DuelListFilterCriteria resolved from that Json's
                            // module, and stored under duel_list_filter.
                            editor2.putString("duel_list_filter", serializer.encodeToString(SerializersKt.serializer(serializer.getSerializersModule(), Reflection.typeOf(DuelListFilterCriteria.class)), toSave)).apply();
                        }
                        // Updated in the same step as the preference, holding null when the entry
                        // was removed.
                        DuelListPrefs.cachedFilter = toSave;
                    }
                    DuelListFilterDialog duelListFilterDialog = this.dialog;
                    MutableLiveData<Boolean> filterChanged = duelListFilterDialog.viewModel.getValue().filterChanged;
                    // setValue(TRUE) notifies observers at once on the calling thread, and
                    // postValue(FALSE) queues a reset on the main thread, so observers see a
                    // single true followed by false.
                    filterChanged.setValue(Boolean.TRUE);
                    filterChanged.postValue(Boolean.FALSE);
                    duelListFilterDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
