package w3;

import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersImpl;
import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;
import java.util.Map;

/**
 * io.ktor.http.ParametersBuilder (its implementation) under its compiled name; d(name, value) is
 * append and b is the map of values.
 */
public final class z_2 extends StringValuesBuilderImpl implements ParametersBuilder {
    public final Map<String, List<String>> b;

    public z_2(int size) {
        super(true, size);
        this.b = getValues();
    }

    public void d(String name, String value) {
        append(name, value);
    }

    @Override
    public Parameters build() {
        return new ParametersImpl(b);
    }
}
