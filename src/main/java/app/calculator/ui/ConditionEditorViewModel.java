/*
 * Keeps the single-card condition editor's state in a ViewModel: the edited Condition, the deck
 * size, the collection names that the editor suggests and the callback for edits. getEdition
 * guards edition the way a Kotlin lateinit property is guarded.
 */
package app.calculator.ui;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionEditorViewModel extends ViewModel {

    public List collectionNames = EmptyList.INSTANCE;
    public int deckSize;
    public Condition edition;
    public Function1 onEditionChanged;

    /**
     * Never returns null. An unset edition throws UninitializedPropertyAccessException.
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
