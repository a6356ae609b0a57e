package app.feature;

/**
 * ktor-client-okhttp's OkHttpWebsocketSession under the name the copied engine parts use. The real
 * class is final, so this holds one.
 */
public final class OkHttpWebsocketSession {
    public final io.ktor.client.engine.okhttp.OkHttpWebsocketSession session;

    public OkHttpWebsocketSession(io.ktor.client.engine.okhttp.OkHttpWebsocketSession session) {
        this.session = session;
    }
}
