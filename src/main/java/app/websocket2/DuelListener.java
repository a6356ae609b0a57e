package app.websocket2;

import java.util.ArrayList;

import model.PageFilter;

/**
 * Callbacks from DuelManager. onReset comes after the duel list has been cleared.
 */
public interface DuelListener {

    void onDuelAdded(PageFilter duel);
    void onDuelRemoved(PageFilter duel);
    void onDuelUpdated(PageFilter duel);

    void onDuelsRefreshed(ArrayList<PageFilter> duels);
    void onReset();
}
