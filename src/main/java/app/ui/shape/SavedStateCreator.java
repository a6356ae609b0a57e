/*
 * Restores saved view state from a Parcel through one creator class, with the constructor's kind
 * choosing the type. Both createFromParcel overloads and newArray branch on that same kind, so a
 * creator's objects and arrays always match.
 */
package app.ui.shape;

import android.os.Parcel;
import android.os.Parcelable;

import widget.CoordinatorSavedState;

/**
 * The Parcelable creators of the saved states, made as (kind): kind 2 makes CoordinatorSavedState,
 * kind 8 the checkable view's SavedState.
 */
@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 2:
                return new CoordinatorSavedState(source, loader);
            default:
                // Every kind other than 2 lands here, not only kind 8.
                return new SavedState(source, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Delegates with a null class loader, so both entry points build the same type for a given
        // kind.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new CoordinatorSavedState[size];
            default:
                return new SavedState[size];
        }
    }
}
