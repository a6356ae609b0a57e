package app.duel2;

import java.util.List;

/**
 * A screen listing the followed players, whose "clear all" confirmation is DialogClickListener's
 * last kind: the list is emptied, then shown again.
 */
public interface FollowedPlayersPage {
    List getFollowedPlayers();

    void refreshList();
}
