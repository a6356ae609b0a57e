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

    // The same fields under the names the Kotlin collectors use.

    public final Condition getCondition() {
        return edition;
    }

    public final void setCondition(Condition condition) {
        edition = condition;
    }

    /** The largest collection count accepted: the deck size. */
    public final int getPosition() {
        return selectedIndex;
    }

    public final void setPosition(int position) {
        selectedIndex = position;
    }

    public final kotlin.jvm.functions.Function1<Condition, kotlin.Unit> getOnConditionEdited() {
        Function1 callback = onEditionChanged;
        if (callback == null) {
            return null;
        }
        return condition -> {
            callback.invoke(condition);
            return kotlin.Unit.INSTANCE;
        };
    }

    public final void setOnConditionEdited(kotlin.jvm.functions.Function1<Condition, kotlin.Unit> callback) {
        onEditionChanged = callback == null ? null : condition -> callback.invoke((Condition) condition);
    }
}
