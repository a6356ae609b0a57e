package w3;

import io.ktor.http.HttpHeaders;

import java.util.List;

/**
 * io.ktor.http.HttpHeaders under its compiled name; a is its UnsafeHeadersList.
 */
public final class q_2 {
    public static final List<String> a = HttpHeaders.INSTANCE.getUnsafeHeadersList();

    private q_2() {
    }
}
