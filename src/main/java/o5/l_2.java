package o5;

import okhttp3.Dispatcher;

/** okhttp3.Dispatcher (a final class, so this holds one for the client builder t_2). */
public final class l_2 {
    public final Dispatcher dispatcher;

    public l_2() {
        this.dispatcher = new Dispatcher();
    }
}
