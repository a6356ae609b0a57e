package app.duel.ui;

import m4.h_2;
import app.coroutine.d_2;
import app.coroutine2.a_2;
import r4.c_2;

public final class LeaderboardAdapterContinuation extends c_2 {
    public Object result;

    public int label;

    public final LeaderboardFragment fragment;

    public LeaderboardAdapterContinuation(LeaderboardFragment leaderboardFragment, d_2 completion) {
        super(completion);
        this.fragment = leaderboardFragment;
    }

    @Override
    public final Object c(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed for fetchLeaderboard.
        this.label |= Integer.MIN_VALUE;
        Object outcome = LeaderboardFragment.fetchLeaderboard(this.fragment, this);
        // The suspension marker passes through unchanged. Any other outcome is wrapped.
        return outcome == a_2.COROUTINE_SUSPENDED ? outcome : new h_2(outcome);
    }
}
