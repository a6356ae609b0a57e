package app.login;

/**
 * The logged-in account under the name these callers use; see {@link app.login.LoginManager}.
 */
public final class LoginSession extends app.login.LoginManager {
    private LoginSession() {
    }
}
