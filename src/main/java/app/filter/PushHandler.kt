/*
 * Handles delayed messages whose obj is a duel id, looking the duel up in DuelPushManager.pending
 * each time. A finished duel, or one with no criteria left, is dropped silently. Otherwise the
 * first remaining criteria's pushDelayInMinute, counted from the duel's start time, decides
 * whether to post now or check again in a minute. A posted notification names the criteria's
 * required tags that either player carries, uses the duel id as tag with id 2276, and the duel
 * then leaves pending.
 */
package app.filter

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.text.parseAsHtml
import app.player.store.PlayerPrefs
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app

class PushHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // A non-String obj makes this cast throw.
        val duelId = msg.obj as String
        //the duel may have already been removed
        val pendingDuel = DuelPushManager.pending[duelId] ?: return
        val duel = pendingDuel.duel
        // Any endTime other than -1 counts as finished, so no push is posted.
        if (duel.endTime != -1L) {
            //the duel is finished, remove it from task
            DuelPushManager.pending.remove(duel.id)
            return
        }
        // Only the first remaining criteria sets the delay and the tags shown.
        val criteria = pendingDuel.criteriaList.getOrNull(0)
        if (criteria == null) {
            //the duel has no matching criteria remaining, remove it from task
            DuelPushManager.pending.remove(duel.id)
            return
        }
        val criteriaPushDelay = 1000 * 60 * criteria.pushDelayInMinute
        // E.g. a 5-minute delay gives 300000 ms; a duel started 120000 ms ago leaves 180000, so
        // the message is posted again.
        val timeToGo = criteriaPushDelay - (System.currentTimeMillis() - duel.startTime)
        if (timeToGo <= 0) {
            // An already pushed duel is only removed from pending.
            if (!pendingDuel.pushed) {
                // The set keeps order and stores a tag once when both sides require the same one.
                val criterionTagList: MutableSet<String?> = LinkedHashSet()
                criteria.onePlayerCriteria?.requiredTag?.let {
                    criterionTagList.add(it)
                }
                criteria.theOtherPlayerCriteria?.requiredTag?.let {
                    criterionTagList.add(it)
                }
                val duelTagList: MutableList<String?> = ArrayList()
                duelTagList.addAll(PlayerPrefs.getTags(duel.player1Name))
                duelTagList.addAll(PlayerPrefs.getTags(duel.player2Name))
                val duelTagListInCriterion: MutableList<String?> = ArrayList()
                for (i in criterionTagList) {
                    if (duelTagList.contains(i)) {
                        duelTagListInCriterion.add(i)
                    }
                }
                val context = app
                // OK to push the notification
                @Suppress("DEPRECATION") val delayFlag = if (criteria.pushDelayInMinute != 0) {
                    context.getString(R.string.html_push_delayed, criteria.pushDelayInMinute)
                } else ""
                @Suppress("DEPRECATION") val content = if (duelTagListInCriterion.isEmpty()) {
                    context.getString(
                        R.string.format_push_content, delayFlag
                    )
                } else {
                    check(duelTagListInCriterion.isNotEmpty())
                    // join the matched tags with bullets
                    val requiredTagsDescription = StringBuilder()
                    for (i in duelTagListInCriterion.indices) {
                        requiredTagsDescription.append(duelTagListInCriterion[i]).append("\u2022")
                    }
                    // Drops the trailing bullet, e.g. "A•B•" becomes "A•B".
                    requiredTagsDescription.deleteAt(requiredTagsDescription.lastIndex)
                    context.getString(
                        R.string.html_push_content_tagged, requiredTagsDescription.toString(), delayFlag
                    )
                }
                val notification = DuelPushManager.buildNotification(
                    duel,
                    content.parseAsHtml()
                )
                // limit the amount of active duel notifications before posting
                if (DuelPushManager.activeDuelNotifications.size == 9) {
                    val notificationToRemove = DuelPushManager.activeDuelNotifications[0]
                    //cancel the earliest notification
                    DuelPushManager.notifier.cancel(notificationToRemove.tag, 2276)
                }
                DuelPushManager.notifier.notify(duel.id, 2276, notification)
            }
            DuelPushManager.pending.remove(duel.id)
        } else {
            // A copy is needed because the handled message is recycled; the check repeats every
            // minute, not after exactly timeToGo.
            sendMessageDelayed(Message.obtain(msg), 1000 * 60L)
        }
    }

}
