package w3;

import io.ktor.http.HttpProtocolVersion;

/**
 * io.ktor.http.HttpProtocolVersion under its compiled name. The real class is final, so this
 * holds one.
 */
public final class u_2 {
    public final HttpProtocolVersion version;

    public u_2(HttpProtocolVersion version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).version.equals(version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return version.toString();
    }
}
