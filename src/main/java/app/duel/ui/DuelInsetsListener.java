package app.duel.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

/**
 * {@link InsetsListener} under the name DuelFragment gives it; the record of the first pass is
 * kept in both DuelFragment's Ref.IntRef and the listener's own Ref.IntRef.
 */
public final class DuelInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Ref.IntRef record;
    public final Ref.IntRef state = new Ref.IntRef();
    public final InsetsListener listener;

    public DuelInsetsListener(RecyclerView recyclerView, View footer, Ref.IntRef record, RecyclerView list, DuelFragment fragment) {
        this.record = record;
        this.state.element = record.element;
        this.listener = new InsetsListener(recyclerView, footer, state, list, fragment);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        state.element = record.element;
        WindowInsets result = listener.onApplyWindowInsets(view, insets);
        record.element = state.element;
        return result;
    }
}
