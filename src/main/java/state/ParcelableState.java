package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * androidx.customview.view.AbsSavedState under an invented name; superState is getSuperState().
 */
public abstract class ParcelableState extends AbsSavedState {
    public final Parcelable superState;

    protected ParcelableState(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    protected ParcelableState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }
}
