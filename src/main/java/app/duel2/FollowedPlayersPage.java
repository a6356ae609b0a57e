package app.duel2;

import java.util.List;

/**
 * A screen that lists the followed players (FollowedPlayerManagerDialog): the list it shows and a
 * redraw after the list changed.
 */
public interface FollowedPlayersPage {
    List getFollowedPlayers();

    void refreshList();
}
