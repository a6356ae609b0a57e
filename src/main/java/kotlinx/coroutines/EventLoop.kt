package kotlinx.coroutines

import n4.h_2
import t0.b_2

abstract class EventLoop : x_2() {
    abstract val thread: Thread

    abstract val nextTime: Long

    @JvmField
    var useCount = 0L

    @JvmField
    var shutdownRequested = false

    @JvmField
    var taskQueue: b_2? = null

    abstract fun shutdown()

    fun incrementUseCount(unconfined: Boolean = false) {
        // Unconfined uses count in the upper 32 bits and plain uses in the lower bits, so both
        // share one Long. Only a plain use arms shutdown.
        useCount += if (unconfined) (1L shl 32) else 1L
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= if (unconfined) (1L shl 32) else 1L
        // Shutdown runs once the combined count drops to zero or below and a plain use has armed
        // it.
        if (useCount <= 0) {
            if (shutdownRequested) shutdown()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun enqueue(task: k0_2) {
        val queue = taskQueue.let { q ->
            q ?: b_2().also { taskQueue = it }
        }
        val elements = queue.c as Array<Any?>
        val tail = queue.b
        elements[tail] = task
        // Masking wraps the index, so the array size must stay a power of two.
        val newTail = (tail + 1) and (elements.size - 1)
        queue.b = newTail
        val head = queue.a
        // Tail meeting head after a write means every slot is full. For example, with size 8 and
        // head 3, slots 3..7 then 0..2 are copied in order, leaving head 0 and tail 8.
        if (newTail == head) {
            // Queue is full: copy into an array of twice the size, starting at the head
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            h_2.G0(elements, grown, 0, head, 0, 10)
            val current = queue.c as Array<Any?>
            val currentSize = current.size
            val currentHead = queue.a
            h_2.G0(current, grown, currentSize - currentHead, 0, currentHead, 4)
            queue.c = grown
            queue.a = 0
            queue.b = size
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false

        // Take the head element of the queue, if there is one
        var task: k0_2? = null
        val head = queue.a
        // Head equal to tail means the queue is empty.
        if (head != queue.b) {
            val elements = queue.c as Array<Any?>
            val first = elements[head]
            // The slot is cleared so the queue keeps no reference to a task that has run.
            elements[head] = null
            queue.a = (head + 1) and (elements.size - 1)
            task = first as k0_2
        }
        if (task == null) return false
        task.run()
        return true
    }

    open fun reschedule(now: Long, delayedTask: s0_2) {
        d0_2.p.k0(now, delayedTask)
    }
}
