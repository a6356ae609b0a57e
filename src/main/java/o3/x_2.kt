package o3

/**
 * A ktor plugin object whose field c SwitchingProvider id 3 hands out. Nothing in
 * the app creates one or id 3.
 */
class x_2(@JvmField val c: Any?)
