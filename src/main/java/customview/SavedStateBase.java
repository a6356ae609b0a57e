package customview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * androidx.customview.view.AbsSavedState under an invented name; superState is the parent's saved
 * state (getSuperState()), which subclasses write first.
 */
public abstract class SavedStateBase extends AbsSavedState {

    public final Parcelable superState;

    public SavedStateBase(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    public SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }
}
