/*
 * Saved state for CoordinatorLayout that carries a SparseArray of Parcelable states keyed by int
 * id. writeToParcel writes the count, then the id array, then the state array. The Parcel
 * constructor reads them back in the same order, so both sides must change together.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

import app.ui.shape.SavedStateCreator;

public final class CoordinatorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new SavedStateCreator(2);

    /**
     * Left null by the Parcelable constructor; writeToParcel then writes a count of 0 and empty
     * arrays.
     */
    public SparseArray behaviorStates;

    public CoordinatorSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int size = source.readInt();
        int[] ids = new int[size];
        // readIntArray needs an array of exactly the written length, which is why the count is
        // read first.
        source.readIntArray(ids);
        Parcelable[] states = source.readParcelableArray(loader);
        this.behaviorStates = new SparseArray(size);
        for (int i = 0; i < size; ++i) {
            // keyAt in writeToParcel yields ascending ids, so append receives keys in order, as
            // SparseArray.append prefers.
            this.behaviorStates.append(ids[i], states[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        int n = behaviorStates != null ? behaviorStates.size() : 0;
        out.writeInt(n);
        int[] ids = new int[n];
        Parcelable[] states = new Parcelable[n];
        for (int i = 0; i < n; ++i) {
            ids[i] = this.behaviorStates.keyAt(i);
            states[i] = (Parcelable) this.behaviorStates.valueAt(i);
        }
        out.writeIntArray(ids);
        out.writeParcelableArray(states, flags);
    }

    public CoordinatorSavedState(Parcelable p) {
        super(p);
    }
}
