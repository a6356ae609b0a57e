/*
 * Holds the state of a suspended fetchLeaderboard call on a LeaderboardFragment, so that the call
 * can resume with its last result and resumption label.
 */
package app.duel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import util.Results;

public final class FetchLeaderboardContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final LeaderboardFragment fragment;

    public FetchLeaderboardContinuation(LeaderboardFragment leaderboardFragment, Continuation completion) {
        super(completion);
        this.fragment = leaderboardFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so fetchLeaderboard reuses this
        // continuation instead of starting a fresh one.
        this.label |= Integer.MIN_VALUE;
        Object outcome = LeaderboardFragment.fetchLeaderboard(this.fragment, this);
        // The suspension marker is passed through untouched; any finished value is boxed through
        // Results before it is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Results.box(outcome);
    }
}
