package app.account;

/**
 * The logged-in account under the name these callers use; see {@link app.login.LoginManager}.
 */
public final class Accounts extends app.login.LoginManager {
    private Accounts() {
    }
}
