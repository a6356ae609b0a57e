package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component that AppInitializer creates at start-up after its dependencies, as
 * androidx.startup.Initializer is.
 */
public interface StartupComponent<T> {

    /** Creates the component. */
    T create(Context context);

    /** The StartupComponent classes to create first. */
    List<Class<? extends StartupComponent<?>>> dependencies();
}
