package app.player.store;

import android.util.LruCache;

import java.util.List;

/**
 * Tags per username, as read from the "tags" preferences, for the players seen most recently.
 */
public final class PlayerCache extends LruCache<String, List<String>> {
    public PlayerCache() {
        super(128);
    }
}
