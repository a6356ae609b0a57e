package app.login;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import kotlinx.serialization.json.Json;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.model.User;

/**
 * The logged-in account. The user the login answered with is kept as JSON in the preferences file
 * "account", so the login survives restarts; logging out removes it.
 */
public class LoginManager {
    private static final String PREFS_NAME = "account";
    private static final String KEY_USER = "user";

    private static User user;
    private static boolean loaded;
    /** The App whose preferences {@link #user} was read from (a new App reads them again). */
    private static App loadedFor;

    protected LoginManager() {
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPrefs(PREFS_NAME);
    }

    private static synchronized User stored() {
        if (!loaded || loadedFor != App.getInstance()) {
            user = null;
            loadedFor = App.getInstance();
            String json = prefs().getString(KEY_USER, null);
            if (json != null) {
                try {
                    user = Json.Default.decodeFromString(User.Companion.serializer(), json);
                } catch (RuntimeException e) {
                    // An unreadable entry counts as logged out.
                    e.printStackTrace();
                }
            }
            loaded = true;
        }
        return user;
    }

    public static boolean isLoggedIn() {
        return stored() != null;
    }

    /**
     * The logged-in user; an empty one (every field null) when nobody is logged in.
     */
    public static User current() {
        User current = stored();
        return current != null ? current : new User(null, null, null, null, null);
    }

    /**
     * The logged-in user's name, null when nobody is logged in.
     */
    public static String getUsername() {
        return current().username;
    }

    /**
     * Logs {@code newUser} in (null logs out) and stores it.
     */
    public static synchronized void setUser(User newUser) {
        user = newUser;
        loaded = true;
        loadedFor = App.getInstance();
        SharedPreferences.Editor editor = prefs().edit();
        if (newUser == null) {
            editor.remove(KEY_USER);
        } else {
            editor.putString(KEY_USER, Json.Default.encodeToString(User.Companion.serializer(), newUser));
        }
        editor.apply();
    }

    public static void logout() {
        setUser(null);
    }

    /**
     * The logged-in user's avatar, downloaded afresh; blocks, so call it off the main thread.
     */
    public static Bitmap loadAvatar() {
        return AvatarStore.load();
    }
}
