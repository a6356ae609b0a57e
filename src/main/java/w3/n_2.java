package w3;

import io.ktor.http.Headers;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * io.ktor.http.Headers under its compiled name. It is also an a4.q_2 (StringValues), as
 * MainLambda reads one as such.
 */
public interface n_2 extends Headers, a4.q_2 {

    /**
     * Gives real headers this name.
     */
    static n_2 of(Headers headers) {
        if (headers instanceof n_2) {
            return (n_2) headers;
        }
        return new n_2() {
            @Override
            public boolean getCaseInsensitiveName() {
                return headers.getCaseInsensitiveName();
            }

            @Override
            public String get(String name) {
                return headers.get(name);
            }

            @Override
            public List<String> getAll(String name) {
                return headers.getAll(name);
            }

            @Override
            public Set<String> names() {
                return headers.names();
            }

            @Override
            public Set<Map.Entry<String, List<String>>> entries() {
                return headers.entries();
            }

            @Override
            public boolean contains(String name) {
                return headers.contains(name);
            }

            @Override
            public boolean contains(String name, String value) {
                return headers.contains(name, value);
            }

            @Override
            public void forEach(Function2<? super String, ? super List<String>, Unit> body) {
                headers.forEach(body);
            }

            @Override
            public boolean isEmpty() {
                return headers.isEmpty();
            }
        };
    }
}
