package customview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * androidx.customview.view.AbsSavedState under an invented name; it is state.ParcelableState
 * under this name, whose superState is the parent's saved state (getSuperState()), which
 * subclasses write first.
 */
public abstract class SavedStateBase extends state.ParcelableState {

    public SavedStateBase(Parcelable superState) {
        super(superState);
    }

    public SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
