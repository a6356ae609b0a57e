/*
 * Runs when unfollowing one player is confirmed: it flips that player's stored follow state, drops
 * the list entry at position, refreshes the dropdown and raises FOLLOW.
 */
package app.duel2;

import android.content.DialogInterface;

import app.player.store.PlayerPrefs;
import shape.AppEvents;

public final class UnfollowPlayerListener implements DialogInterface.OnClickListener {
    public final String playerName;
    public final FollowedPlayerManagerDialog owner;
    public final int position;

    public UnfollowPlayerListener(String playerName, FollowedPlayerManagerDialog owner, int position) {
        this.playerName = playerName;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayerPrefs.toggleFollow(playerName);
        // position is an int, so this removes by index, not by name; it must match the player's
        // row.
        owner.getFollowedPlayers().remove(position);
        owner.getPlayerAdapter().notifyDataSetChanged();
        AppEvents.notifyChange(AppEvents.FOLLOW);
    }
}
