package w6

import androidx.lifecycle.Lifecycle
import util.LifecyclePerceptiveCloseable

/**
 * util.LifecyclePerceptiveCloseable under its compiled name (SwitchingProvider id 15).
 */
class g_2(lifecycle: Lifecycle) : LifecyclePerceptiveCloseable(lifecycle)
