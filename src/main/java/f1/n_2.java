package f1;

/**
 * The companion object of Balloon's BalloonPersistence under its compiled name; the app uses it
 * only as the lock that guards the shared instance.
 */
public final class n_2 {

    public n_2() {
    }
}
