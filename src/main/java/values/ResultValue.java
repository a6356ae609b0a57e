package values;

/**
 * A boxed kotlin.Result under an invented name. Result is an inline class that Java cannot box,
 * so this holds the value.
 */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
