package duel;

import model.PlayerInfo;

/**
 * A dialog about one player, as SwitchingProvider id 19 reads it (the player's name). Nothing in
 * the app creates id 19.
 */
public interface PlayerDialog {
    PlayerInfo getPlayer();
}
