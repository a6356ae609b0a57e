package app.duel.ui;

/**
 * The logged-in account under the name these callers use; see {@link app.login.LoginManager}.
 */
public final class LoginPrefs extends app.login.LoginManager {
    private LoginPrefs() {
    }
}
