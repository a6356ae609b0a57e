package sync.queue;

/**
 * mode 0 skips walking the stack, which keeps throwables that are created often cheap.
 */
public final class StacklessThrowable extends Throwable {
    public final int mode;

    public StacklessThrowable(final String message, final int mode) {
        super(message);
        this.mode = mode;
        // The super constructor ran while mode was still 0, so capture the trace now.
        if (mode != 0) {
            fillInStackTrace();
        }
    }

    // Mode 0 skips capturing the stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        switch (mode) {
            case 0: {
                synchronized (this) {
                }
                return this;
            }
            default:
                // Any mode other than 0 records the stack trace as a normal Throwable does.
                return super.fillInStackTrace();
        }
    }
}
