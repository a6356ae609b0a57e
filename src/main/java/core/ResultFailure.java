package core;

/**
 * kotlin.Result.Failure under an invented name: the value of a failed result.
 */
public final class ResultFailure {

    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
