package lanmetor.tool.mycard.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import util.LifecyclePerceptiveCloseable

/**
 * The observer of a LifecyclePerceptiveCloseable (the object its observer's lazy initialiser
 * builds, under that compiled name): closes it when the lifecycle is destroyed.
 */
class `LifecyclePerceptiveCloseable$observer$2$1`(private val closeable: LifecyclePerceptiveCloseable) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) closeable.close()
    }
}
