package app.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.io.Closeable

/**
 * A service that owns resources (an HttpClient) and closes them once [lifecycle] is destroyed.
 * Without a lifecycle the owner closes it, e.g. with `use`.
 */
abstract class BaseService(lifecycle: Lifecycle?) : Closeable {
    init {
        lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) close()
        })
    }
}
