package app.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The app's view-model producers (a Function0), made as (owner, kind). Each kind gets the view
 * model of one dialog from that dialog's own store: 4 the history dialog, 5 the push-criteria
 * editor, 7 the single-card condition editor.
 */
public final class ViewModelProducer implements Function0 {

    public final ViewModelStoreOwner owner;
    public final int kind;

    public ViewModelProducer(ViewModelStoreOwner owner, int kind) {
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
