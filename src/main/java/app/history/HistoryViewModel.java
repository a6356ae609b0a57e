/*
 * Holds the history dialog's state: the viewed player's name, the loaded records, and the selected
 * index. The index starts at 0, while records start with no value. Clearing the view model closes
 * its repository.
 */
package app.history;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.player.store.PlayerRepository;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends ViewModel {
    public final PlayerRepository repository = new PlayerRepository();
    public String playerName;
    public final MutableLiveData records = new MutableLiveData();
    public final MutableLiveData selectedIndex = new MutableLiveData(Integer.valueOf(0));

    @Override
    public final void onCleared() {
        this.repository.close();
    }

    public final String getPlayerName() {
        String str = this.playerName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerName");
            throw null;
        }
        return str;
    }
}
