package app.duel.ui;

import androidx.lifecycle.Observer;

/**
 * {@link DuelUiObserver} of kind 0 (status prompt) or 1 (controller button) for a DuelFragment,
 * under the name the fragment's fields give it.
 */
public final class DuelTask implements Observer<Object> {
    public final DuelUiObserver observer;

    public DuelTask(DuelFragment fragment, int kind) {
        this.observer = new DuelUiObserver(fragment, kind);
    }

    @Override
    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}
