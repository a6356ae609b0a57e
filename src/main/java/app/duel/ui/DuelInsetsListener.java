package app.duel.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

import jvm.IntBox;

/**
 * {@link InsetsListener} under the name DuelFragment gives it; the record of the first pass is
 * kept in both the IntBox and the listener's own Ref.IntRef.
 */
public final class DuelInsetsListener implements View.OnApplyWindowInsetsListener {
    public final IntBox record;
    public final x4.q_2 state = new x4.q_2();
    public final InsetsListener listener;

    public DuelInsetsListener(RecyclerView recyclerView, View footer, IntBox record, RecyclerView list, DuelFragment fragment) {
        this.record = record;
        this.state.h = record.value;
        this.listener = new InsetsListener(recyclerView, footer, state, list, fragment);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        state.h = record.value;
        WindowInsets result = listener.onApplyWindowInsets(view, insets);
        record.value = state.h;
        return result;
    }
}
