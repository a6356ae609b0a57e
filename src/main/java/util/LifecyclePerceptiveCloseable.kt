package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import ui.theme.SwitchingProvider

/**
 * Closes what is added to it when [lifecycle] is destroyed, or when closed itself. Its observer
 * is built lazily by SwitchingProvider's default branch.
 */
open class LifecyclePerceptiveCloseable(@JvmField val lifecycle: Lifecycle) : Closeable {

    private val closeables = CopyOnWriteArrayList<Closeable>()

    val observer: LifecycleEventObserver by lazy { SwitchingProvider(-1, this).invoke() as LifecycleEventObserver }

    init {
        lifecycle.addObserver(observer)
    }

    /** Adds [closeable]; once closed, it is closed at once. */
    fun <T : Closeable> add(closeable: T): T {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) closeable.close() else closeables.add(closeable)
        return closeable
    }

    override fun close() {
        lifecycle.removeObserver(observer)
        closeables.forEach { runCatching { it.close() } }
        closeables.clear()
    }
}
