package w3;

import io.ktor.http.URLProtocol;

/**
 * io.ktor.http.URLProtocol under its compiled name. The real class is final, so this holds one;
 * e is URLProtocol.WS.
 */
public final class c0_2 {
    public static final c0_2 e = new c0_2(URLProtocol.Companion.getWS());

    public final URLProtocol protocol;

    public c0_2(URLProtocol protocol) {
        this.protocol = protocol;
    }
}
