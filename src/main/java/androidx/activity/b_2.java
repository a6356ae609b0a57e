package androidx.activity;

import app.duel.ui.LeaderboardFragment;

/**
 * An R8 group of the app's Runnables. Kind 10 ends the leaderboard's first-load row animation:
 * rows bound after it appear without the staggered entry animation.
 */
public final class b_2 implements Runnable {

    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        LeaderboardFragment fragment = (LeaderboardFragment) target;
        fragment.isFirstLoad = false;
    }
}
