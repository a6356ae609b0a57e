package w3;

import io.ktor.http.URLBuilder;
import io.ktor.util.StringValuesBuilder;

import java.util.List;

/**
 * io.ktor.http.URLBuilder under its compiled name. The real class is final, so this holds one:
 * a is its protocol, c its port, i its parameters. Only library copies that nothing builds
 * (MainLambda kind 3, TagActionHandler kind 2) name it.
 */
public final class b0_2 {
    public final URLBuilder builder;
    public c0_2 a;
    public int c;
    public final Values i;

    public b0_2(URLBuilder builder) {
        this.builder = builder;
        this.a = new c0_2(builder.getProtocol());
        this.c = builder.getPort();
        this.i = new Values(builder.getParameters());
    }

    /**
     * A StringValuesBuilder under its compiled name; e(name, values) is appendAll.
     */
    public static final class Values {
        public final StringValuesBuilder values;

        public Values(StringValuesBuilder values) {
            this.values = values;
        }

        public void e(String name, List values) {
            this.values.appendAll(name, values);
        }
    }
}
