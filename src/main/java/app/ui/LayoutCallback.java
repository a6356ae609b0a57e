package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.calculator.ui.CalculatorDialog;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

/**
 * The app's small layout callbacks, made as (view or binding, kind, owner).
 * <ul>
 * <li>Kind 8 (settings root, SettingsActivity): window-insets listener that keeps the content
 * below the status bar, which the edge-to-edge window no longer does.</li>
 * <li>Kind 10 (row of a hand card, CalculatorDialog): runs once the row is measured and keeps the
 * hand list at least one row tall, so it does not collapse while rows change.</li>
 * <li>Kind 11 (calculator binding, CalculatorDialog): posted after cards were added to the hand;
 * scrolls the hand list to its last card.</li>
 * </ul>
 */
public final class LayoutCallback implements Runnable, OnApplyWindowInsetsListener {

    public final Object subject;
    public final int kind;
    public final Object owner;

    public LayoutCallback(Object subject, int kind, Object owner) {
        this.subject = subject;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        View root = (View) subject;
        root.setPadding(root.getPaddingLeft(), bars.top, root.getPaddingRight(), root.getPaddingBottom());
        return insets;
    }

    @Override
    public void run() {
        CalculatorDialog dialog = (CalculatorDialog) owner;
        switch (kind) {
            case 10: {
                View row = (View) subject;
                RecyclerView hand = ((DialogCalculatorBinding) dialog.getBinding()).rvHandCards;
                if (row.getHeight() > hand.getMinimumHeight()) {
                    hand.setMinimumHeight(row.getHeight());
                }
                return;
            }
            default: {
                DialogCalculatorBinding binding = (DialogCalculatorBinding) subject;
                int last = dialog.currentSelection.cards.size() - 1;
                if (last >= 0) {
                    binding.rvHandCards.smoothScrollToPosition(last);
                }
            }
        }
    }
}
