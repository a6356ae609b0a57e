/*
 * Keeps the given LeaderboardFragment in owner so it can be passed where a FragmentCallback is
 * expected.
 */
package app.duel.ui;

import callbacks.FragmentCallback;

public final class FragmentOwnerRef implements FragmentCallback {
    public final LeaderboardFragment owner;
    public FragmentOwnerRef(LeaderboardFragment owner){
        this.owner = owner;
    }
}
