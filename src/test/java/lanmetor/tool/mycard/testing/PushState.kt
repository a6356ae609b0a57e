package lanmetor.tool.mycard.testing

import app.duel2.DuelListPrefs
import app.filter.DuelPushManager
import app.player.store.PlayerPrefs

/**
 * The push manager, the player prefs and the duel list prefs are objects that outlive a test (and
 * keep their first test's preferences): puts them back as a fresh start of the app finds them.
 */
fun resetPushState() {
    with(DuelPushManager) {
        handler.removeCallbacksAndMessages(null)
        pending.clear()
        criteria.clear()
        criteriaLoaded = false
        sharedPrefs.edit().clear().commit()
    }
    PlayerPrefs.followed.clear()
    PlayerPrefs.followPrefs.edit().clear().commit()
    PlayerPrefs.tagCache.evictAll()
    PlayerPrefs.tagPrefs.edit().clear().commit()
    DuelListPrefs.cachedFilter = null
    DuelListPrefs.getPreferences().edit().clear().commit()
}
