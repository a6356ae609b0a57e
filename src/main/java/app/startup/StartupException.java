package app.startup;

/**
 * Thrown by AppInitializer when a startup component fails, as androidx.startup.StartupException
 * is.
 */
public final class StartupException extends RuntimeException {

    public StartupException(Throwable cause) {
        super(cause);
    }
}
