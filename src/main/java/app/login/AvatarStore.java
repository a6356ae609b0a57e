package app.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import app.duel.ui.AvatarLoader;
import kotlin.Unit;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.model.User;
import lanmetor.tool.mycard.net.ServerHost;

/**
 * The logged-in user's avatar, kept as a file in the app's files folder.
 */
public final class AvatarStore {
    private AvatarStore() {
    }

    private static File file() {
        return new File(App.getInstance().getFilesDir(), "avatar.png");
    }

    /**
     * Where the logged-in user's avatar is served: the user's avatar link, or the platform's avatar
     * path for the username when the user has none (both through ServerHost).
     */
    public static URL avatarUrl() throws MalformedURLException {
        User user = LoginManager.current();
        return new URL(user.avatar != null ? ServerHost.url(user.avatar) : ServerHost.avatarUrl(user.username));
    }

    public static synchronized void save(Bitmap avatar) throws IOException {
        try (OutputStream out = new FileOutputStream(file())) {
            avatar.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The avatar as last saved, or null.
     */
    public static synchronized Bitmap saved() {
        File file = file();
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /**
     * Downloads the avatar and saves it. When that fails the saved copy is returned, or null.
     * Blocks, so call it off the main thread.
     */
    public static Bitmap load() {
        Bitmap bmp = (Bitmap) new AvatarLoader(null).invokeSuspend(Unit.INSTANCE);
        return bmp != null ? bmp : saved();
    }

    /**
     * Logs out: forgets the account and deletes its avatar.
     */
    public static synchronized void clear() {
        file().delete();
        LoginManager.logout();
    }
}
