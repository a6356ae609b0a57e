package app.ui;

/**
 * A Balloon dismiss listener (the library's OnBalloonDismissListener around a function): its
 * function, under the compiled field name balloon, runs when the balloon closes. Made with no
 * argument, it is the duel list's filter tip, which is then not shown again (AppProvider kind 18).
 */
public final class BalloonHolder implements n_2 {
    public final w4.a_2 balloon;

    public BalloonHolder() {
        this(AppProvider.followStore);
    }

    public BalloonHolder(w4.a_2 onDismiss) {
        this.balloon = onDismiss;
    }

    @Override
    public void onBalloonDismiss() {
        balloon.h();
    }
}
