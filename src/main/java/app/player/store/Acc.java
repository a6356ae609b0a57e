package app.player.store;

/**
 * The logged-in account under the name these callers use; see {@link app.login.LoginManager}.
 */
public final class Acc extends app.login.LoginManager {
    private Acc() {
    }
}
