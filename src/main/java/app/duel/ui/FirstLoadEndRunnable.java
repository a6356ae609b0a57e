package app.duel.ui;

/**
 * The app's Runnables, made as (kind, target). Kind 10 ends the leaderboard's first-load row
 * animation: rows bound after it appear without the staggered entry animation.
 */
public final class FirstLoadEndRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public FirstLoadEndRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        LeaderboardFragment fragment = (LeaderboardFragment) target;
        fragment.isFirstLoad = false;
    }
}
