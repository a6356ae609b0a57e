package n6;

import okhttp3.internal.platform.Platform;

/** OkHttp's Platform companion. */
public final class a_2 {
    private a_2() {
    }

    /** Platform.get(). */
    public static Platform g() {
        return Platform.get();
    }
}
