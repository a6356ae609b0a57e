package androidx.lifecycle

/** Lifecycle under its compiled name (only Kotlin files name it). */
typealias y_2 = Lifecycle
