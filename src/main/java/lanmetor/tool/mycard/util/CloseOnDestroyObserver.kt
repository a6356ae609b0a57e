package lanmetor.tool.mycard.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import util.LifecyclePerceptiveCloseable

/**
 * The observer of a LifecyclePerceptiveCloseable (the object its observer's lazy initialiser
 * builds): closes it when the lifecycle is destroyed.
 */
class CloseOnDestroyObserver(private val closeable: LifecyclePerceptiveCloseable) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) closeable.close()
    }
}
