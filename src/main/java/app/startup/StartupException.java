package app.startup;

/**
 * androidx.startup.StartupException, which AppInitializer throws when a startup component fails
 * (the startup library is not on the class path).
 */
public final class StartupException extends RuntimeException {

    public StartupException(Throwable cause) {
        super(cause);
    }
}
