package androidx.lifecycle;

/**
 * An R8 group of the app's view-model producers (a Function0; h() is invoke). Each kind gets the
 * view model of one dialog from that dialog's own store: 4 the history dialog, 5 the push-criteria
 * editor, 7 the single-card condition editor.
 */
public final class w0_2 implements w4.a_2 {

    public final ViewModelStoreOwner owner;
    public final int kind;

    public w0_2(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object h() {
        ViewModelProvider provider = new ViewModelProvider(owner);
        switch (kind) {
            case 4:
                return provider.get(app.history.HistoryViewModel.class);
            case 5:
                return provider.get(app.duel2.CriteriaEditorViewModel.class);
            default:
                return provider.get(app.calculator.ui.CalculatorViewModel.class);
        }
    }
}
