package app.lifecycle;

import androidx.lifecycle.u0_2;

public final class ListFilterHolder {
    /**
     * Every holder starts with the same static u0_2.INSTANCE reference.
     */
    public final u0_2 listFilter = u0_2.INSTANCE;
}
