package app.startup;

import android.content.Context;

import java.util.List;

/**
 * Stands in for androidx.startup.Initializer (the library is not served): a component that
 * AppInitializer creates at start-up after its dependencies.
 */
public interface StartupComponent<T> {

    /** Creates the component. */
    T create(Context context);

    /** The StartupComponent classes to create first. */
    List<Class<? extends StartupComponent<?>>> dependencies();
}
