package login;

/**
 * The logged-in account under the name these callers use; see {@link app.login.LoginManager}.
 */
public final class LoginManager extends app.login.LoginManager {
    private LoginManager() {
    }
}
