package app.mycard.main

import app.duel.detail.TagAdapter
import app.filter.DuelPushManager
import app.player.store.PlayerPrefs
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity

/**
 * One-argument callback whose body is picked by kind. 27: the monitor state code for the duel
 * details screen. 28: the tag entered in the "add tag" dialog of a TagAdapter; returns the error
 * to show, or null once the tag is stored.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : w4.l_2 {

    override fun n(arg: Any?): Any? = when (kind) {
        27 -> {
            (target as DuelDetailsActivity).onMonitorStateChanged(arg as Int?)
            Unit
        }
        28 -> addTag(target as TagAdapter, arg as String)
        else -> throw IllegalStateException("DispatchLambda kind $kind")
    }

    private fun addTag(adapter: TagAdapter, tag: String): String? {
        if (tag.isBlank()) return app.getString(R.string.tag_is_blank)
        // '|' ends each tag in the stored string, so a tag cannot contain it.
        if ('|' in tag) return app.getString(R.string.tag_illegal_char)
        if (tag in adapter.getTags()) return app.getString(R.string.tag_existed)
        val key = adapter.key + "_tags"
        PlayerPrefs.tagPrefs.edit().putString(key, PlayerPrefs.tagPrefs.getString(key, "") + tag + '|').apply()
        PlayerPrefs.tagCache.remove(adapter.key)
        DuelPushManager.pruneExpired()
        adapter.notifyItemInserted(adapter.getTags().size)
        adapter.tagCallback?.l(0, tag)
        return null
    }
}
