package o6

/**
 * What SwitchingProvider id 19 builds from a player dialog's player name.
 * Nothing in the app creates id 19.
 */
class m_2(@JvmField val name: String?)
