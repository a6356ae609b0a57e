/*
 * Callbacks through which the notifiers, DuelManager and MonitorBinder report duel-list changes
 * and resets.
 */
package app.websocket2;

import java.util.ArrayList;

import model.Duel;

public interface DuelListener {

    void onDuelAdded(Duel duel);
    void onDuelRemoved(Duel duel);
    void onDuelUpdated(Duel duel);

    void onDuelsRefreshed(ArrayList<Duel> duels);
    void onReset();
}
