package app.duel.ui;

import java.util.ArrayList;
import java.util.List;

import app.websocket2.DuelListener;

/**
 * DuelListener whose refreshed list arrives as a List (the interface's own parameter is raw).
 */
public interface DuelListListener extends DuelListener {

    @Override
    default void onDuelsRefreshed(ArrayList duels) {
        onDuelsRefreshed((List<?>) duels);
    }

    void onDuelsRefreshed(List<?> duels);
}
