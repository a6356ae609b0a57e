package core;

/**
 * kotlin.Result's statics under an invented name.
 */
public final class ResultHelper {

    private ResultHelper() {
    }

    /** Result.exceptionOrNull(): the exception of a failed result, or null. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
