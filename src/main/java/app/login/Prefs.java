package app.login;

import android.content.SharedPreferences;

import lanmetor.tool.mycard.App;

/**
 * The login dialog's preferences (file "login"): the username remembered for the next login.
 */
public final class Prefs {
    public static final SharedPreferences prefs;

    static {
        prefs = App.getInstance().getSharedPrefs("login");
    }

    private Prefs() {
    }
}
