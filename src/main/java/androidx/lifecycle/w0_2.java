package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

/**
 * An R8 group of the app's view-model producers (a Function0). Each kind gets the
 * view model of one dialog from that dialog's own store: 4 the history dialog, 5 the push-criteria
 * editor, 7 the single-card condition editor.
 */
public final class w0_2 implements Function0 {

    public final ViewModelStoreOwner owner;
    public final int kind;

    public w0_2(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelProvider provider = new ViewModelProvider(owner);
        switch (kind) {
            case 4:
                return provider.get(app.history.HistoryViewModel.class);
            case 5:
                return provider.get(app.duel2.CriteriaEditorViewModel.class);
            default:
                return provider.get(app.calculator.ui.ConditionEditorViewModel.class);
        }
    }
}
