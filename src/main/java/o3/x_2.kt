package o3

/**
 * A ktor plugin object, not identified: SwitchingProvider id 3 hands out its field c. Nothing in
 * the app creates one or id 3.
 */
class x_2(@JvmField val c: Any?)
