package base;

import core.ResultFailure;

/**
 * kotlin.Result under an invented name: a box around a value, which is a core.ResultFailure when
 * the computation failed.
 */
public final class Outcome {

    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /** Result.exceptionOrNull(): the failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Outcome) {
            result = ((Outcome) result).value;
        }
        return core.ResultHelper.exceptionOf(result);
    }
}
