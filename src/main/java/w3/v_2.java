package w3;

import io.ktor.http.HttpStatusCode;

/**
 * io.ktor.http.HttpStatusCode under its compiled name. The real class is final, so this holds
 * one; a is its value. h is the status the login endpoint answers for a wrong account or password
 * (ServerHost.BAD_CREDENTIALS).
 */
public final class v_2 {
    public static final v_2 h = new v_2(lanmetor.tool.mycard.net.ServerHost.BAD_CREDENTIALS);

    public final HttpStatusCode status;
    public final int a;

    public v_2(HttpStatusCode status) {
        this.status = status;
        this.a = status.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).status.equals(status);
    }

    @Override
    public int hashCode() {
        return status.hashCode();
    }

    @Override
    public String toString() {
        return status.toString();
    }
}
