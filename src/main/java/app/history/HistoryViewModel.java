package app.history;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.d0_2;

import app.player.store.PlayerRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the viewed player's name, the loaded records and the selected record index, which starts
 * at 0.
 */
public final class HistoryViewModel extends b1_2 {
    public final PlayerRepository disposables = new PlayerRepository();
    public String playerName;
    public final d0_2 records = new d0_2();
    public final d0_2 selectedIndex = new d0_2(Integer.valueOf(0));

    @Override
    public final void b() {
        this.disposables.close();
    }

    /**
     * The repository the history is loaded with (the field is named disposables).
     */
    public final PlayerRepository getRepository() {
        return this.disposables;
    }

    /**
     * Throws instead of returning null when playerName was never assigned.
     */
    public final String getPlayerName() {
        String str = this.playerName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerName");
            throw null;
        }
        return str;
    }
}
