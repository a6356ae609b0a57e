package app.filter

import android.util.Log
import kotlinx.serialization.decodeFromString
import app.duel2.DuelListPrefs
import lanmetor.tool.mycard.util.printLog

/**
 * Load all filter criteria stored in persistent prefs.
 *
 * @see DuelFilterCriteria
 *
 */
object CriteriaLoader {

    /**
     * Load all criteria in persistent storage sequentially. Ignore and delete the invalid ones.
     */
    fun load() {
        val prefs = DuelPushManager.sharedPrefs.all
        // Each stored value is expected to be a serialized criteria string; an entry that fails to
        // cast or decode is deleted from prefs, so later loads skip it.
        prefs.entries.asSequence().filterNotNull().forEach {
            try {
                DuelPushManager.criteria.add(
                    DuelListPrefs.json.decodeFromString(DuelFilterCriteria.Companion.serializer(), it.value as String) as DuelFilterCriteria
                )
            } catch (e: Throwable) {
                printLog(Log.ERROR, "Remove an invalid criteria: ${it.value}.")
                DuelPushManager.sharedPrefs.edit().remove(it.key).apply()
            }
        }
        // Set only after every entry has been tried; matchesAnyCriteria checks this flag before
        // reading criteria.
        DuelPushManager.criteriaLoaded = true
    }
}
