package o6

/**
 * A class, not identified: SwitchingProvider id 19 builds one from a player dialog's player name.
 * Nothing in the app creates id 19.
 */
class m_2(@JvmField val name: String?)
