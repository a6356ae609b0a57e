package app.duel.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.PlayerInfo

/**
 * The player that a [DetailsFragment] shows.
 */
class PlayerDetailsViewModel : ViewModel() {

    /** The name looked up. */
    @JvmField
    var playerName: String? = null

    /** The player's record, null until loaded or when the lookup failed. */
    @JvmField
    val player = MutableLiveData<PlayerInfo?>()

    /** Called with [snapshot] when a lookup finds a player who has played. */
    @JvmField
    var callback: ((Any?) -> Any?)? = null

    fun snapshot(): PlayerInfo? = player.value
}
