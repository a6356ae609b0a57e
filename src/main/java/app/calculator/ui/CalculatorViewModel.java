package app.calculator.ui;

import androidx.lifecycle.ViewModel;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatorViewModel extends ViewModel {

    public List conditions = EmptyList.INSTANCE;
    public int selectedIndex;
    public Condition edition;
    public Function1 onEditionChanged;

    /**
     * Never returns null. An unset edition goes through a2("edition") and then the throw.
     */
    public final Condition getEdition() {
        Condition edition = this.edition;
        if (edition != null) {
            return edition;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edition");
        throw null;
    }
}
