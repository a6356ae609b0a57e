/*
 * Runs when a player's rank animation ends and commits the result so that player's panel can be
 * redrawn. It starts an automatic transition on the panel root. It then records the player's rank
 * change as the difference between the activity's current duel and the duel stored in the view
 * model. Last, it stores the target rank and re-renders that player's info through the activity.
 */
package app.duel.detail;

import android.animation.Animator;
import android.transition.AutoTransition;

import androidx.constraintlayout.widget.ConstraintLayout;

import model.Duel;
import model.Player;
import util.ViewUtils;
import lanmetor.tool.mycard.databinding.LayoutPlayerInfoBinding;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class PlayerInfoAnimatorListener implements Animator.AnimatorListener {
    public final LayoutPlayerInfoBinding binding;
    public final DuelDetailsActivity activity;
    public final int playerIndex, rankTarget;

    public PlayerInfoAnimatorListener(LayoutPlayerInfoBinding binding, DuelDetailsActivity activity, int playerIndex, int rankTarget) {
        this.binding = binding;
        this.activity = activity;
        this.playerIndex = playerIndex;
        this.rankTarget = rankTarget;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final LayoutPlayerInfoBinding binding = this.binding;
        ConstraintLayout root = binding.getRoot();
        ViewUtils.beginDelayedTransition(root, new AutoTransition(), null, 6);
        final DuelDetailsActivity activity = this.activity;
        final int[] deltas = activity.getViewModel().rankDeltas;
        Duel duel = activity.duel;
        if (duel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("duel");
            throw null;
        }
        final int playerIndex = this.playerIndex;
        // Both the current and the stored duel must already hold info for this player, since their
        // ranks are read without a null check.
        Player p = duel.getPlayerInfo(playerIndex);
        Duel filter = activity.getViewModel().duel;
        Player p2 = filter.getPlayerInfo(playerIndex);
        // Example: a current rank of 1520 against a stored 1500 gives a delta of 20. The
        // difference is narrowed to int.
        deltas[playerIndex] = (int) (p.rank - p2.rank);
        activity.getViewModel().rankTargets[playerIndex] = rankTarget;
        activity.showPlayerInfo(playerIndex);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
