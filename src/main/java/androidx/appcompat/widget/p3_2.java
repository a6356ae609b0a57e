package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.shape.SavedState;
import widget.CoordinatorSavedState;

/**
 * An R8 group of the app's Parcelable creators: kind 2 makes CoordinatorSavedState, kind 8 the
 * checkable view's SavedState.
 */
@SuppressWarnings("rawtypes")
public final class p3_2 implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public p3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 2:
                return new CoordinatorSavedState(source, loader);
            default:
                return new SavedState(source, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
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
