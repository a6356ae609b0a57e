package app.pool

/** io.ktor.utils.io.pool.ByteArrayPool under an invented name. */
object ByteArrayPool {
    fun borrow(): ByteArray = io.ktor.utils.io.pool.ByteArrayPool.borrow()

    fun recycle(instance: ByteArray) {
        io.ktor.utils.io.pool.ByteArrayPool.recycle(instance)
    }
}
