package o5;

import okhttp3.Request;

/** okhttp3.Request.Builder; c is its headers builder. */
public class w_2 extends Request.Builder {
    public final o_2 c = new o_2(getHeaders$okhttp());

    public w_2() {
        super();
    }
}
