package recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.duel.ui.DuelFragment;

/**
 * Scroll listener of a list screen. Kind 2, the duel list: the settings button shrinks to its icon
 * while the list scrolls down and extends again when it scrolls up; the bottom bar slides with it.
 */
public final class RecyclerCallback extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public RecyclerCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        DuelFragment fragment = (DuelFragment) owner;
        if (fragment.binding == null) {
            return;
        }
        if (dy > 0) {
            fragment.binding.fabConfig.shrink();
            fragment.getViewModel().navigationBarShown.setValue(false);
        } else if (dy < 0) {
            fragment.binding.fabConfig.extend();
            fragment.getViewModel().navigationBarShown.setValue(true);
        }
    }
}
