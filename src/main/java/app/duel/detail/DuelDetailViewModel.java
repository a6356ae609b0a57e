/*
 * Screen state that lives in a ViewModel: a stored duel snapshot, an animation flag, and each
 * player's rank target and change.
 */
package app.duel.detail;

import androidx.lifecycle.ViewModel;

import model.Duel;

public final class DuelDetailViewModel extends ViewModel {
    public Duel duel;
    public boolean isAnimating;
    // Both arrays are indexed by player.
    public final int[] rankTargets = new int[2];
    public final int[] rankDeltas = new int[2];
}
