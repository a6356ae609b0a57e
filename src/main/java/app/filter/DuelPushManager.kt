package app.filter

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Looper
import android.service.notification.StatusBarNotification
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.text.parseAsHtml
import app.duel2.DuelListPrefs
import app.websocket2.createDuelPushChannel
import common.UiUtils
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity
import model.Duel

/**
 * Manages all operations about duel filter criteria.
 *
 * @see DuelFilterCriteria
 */
object DuelPushManager {

    /**
     * Lazy so the application context is only read on first use.
     */
    val notifier: NotificationManagerCompat by lazy { NotificationManagerCompat.from(app) }

    /**
     * The cache to store all the duels fulfilling criteria but not meeting [DuelFilterCriteria.pushDelayInMinute].
     */
    val pending: ArrayMap<String, PendingDuel> by lazy { ArrayMap<String, PendingDuel>() }

    /**
     * The handler that handles message for the data structure above.
     */
    val handler: PushHandler by lazy { PushHandler(Looper.getMainLooper()) }

    /**
     * The task that clears the handler and its associated data structure.
     */
    val handlerTask = Runnable {
        // remove all the pending duels
        handler.removeCallbacksAndMessages(null)
        // Queued messages were removed first, so no handleMessage runs for a duel cleared here.
        pending.clear()
    }

    /**
     * The preferences storing all criteria, keyed by their ids.
     */
    val sharedPrefs: SharedPreferences by lazy { app.getSharedPreferences("criteria", Context.MODE_PRIVATE) }

    /**
     * The list that holds all valid criteria in application.
     */
    @JvmStatic val criteria = ArrayList<DuelFilterCriteria>()

    /**
     * A read-only view of [criteria].
     */
    val allCriteria: List<DuelFilterCriteria>
        get() = criteria as List<DuelFilterCriteria>

    /**
     * `true` if the criteria has been loaded, otherwise false.
     *
     * @see CriteriaLoader
     */
    var criteriaLoaded = false

    /**
     * title becomes the content text; the notification title is built from both players' names and
     * scores.
     */
    fun buildNotification(duel: Duel, title: CharSequence): Notification {
        val context = app
        // The duel's hash as request code gives each duel its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching one. From API 31 a mutability
        // flag must be given explicitly.
        val contentIntent = PendingIntent.getActivity(
            context, duel.hashCode(), Intent(app, DuelDetailsActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            ).putExtra(
                "example.extra.DUEL", duel
            ).putExtra("example.extra.FROM_NOTIFICATION", true),
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Extras are not part of PendingIntent matching, so a request code equal to the content
        // intent's would make one overwrite the other. -h + 1 never equals h for an Int, because
        // 2h can never equal 1.
        val spectateIntent = PendingIntent.getActivity(
            app, -duel.hashCode() + 1, Intent(
                app, DuelDetailsActivity::class.java
            ).putExtra(
                "example.extra.DUEL", duel
            ).putExtra("example.extra.FROM_NOTIFICATION", true)
                .putExtra("example.extra.DIRECT_SPECTATE", true),
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationTitle = context.getString(
            R.string.html_push_title,
            duel.player1Name,
            UiUtils.formatNumber(duel.getPlayerInfo(0).score),
            duel.player2Name,
            UiUtils.formatNumber(duel.getPlayerInfo(1).score)
        ).parseAsHtml()

        // create the notification
        val builder = NotificationCompat.Builder(context, "duel_push")
        builder.addAction(
            NotificationCompat.Action(
                IconCompat.createWithResource(app, R.drawable.ic_twotone_eye_24),
                context.getText(R.string.spectate),
                spectateIntent
            )
        )
        builder.setSmallIcon(R.drawable.ic_sword_cross)
        builder.setContentIntent(contentIntent)
        builder.setContentTitle(notificationTitle)
        builder.setContentText(title)
        builder.setOngoing(false)

        // -0x1 sets every default bit: sound, vibration and lights.
        builder.setDefaults(-0x1)
        builder.setShowWhen(true)
        builder.setWhen(duel.startTime) //用对决开始的时间代替通知的出现时间
        return builder.build()
    }

    /**
     * Remove this duel from pending records and cancel the associated push.
     *
     * @see PendingDuel
     */
    fun Duel.cancelPending() {
        // The tag and the id 2276 match those passed to notify in PushHandler.
        val id = this.id
        pending.remove(id)
        // remove the delayed push (if any)
        handler.removeCallbacksAndMessages(id)
        // notify the notifier to remove the push (if any)
        notifier.cancel(id, 2276)
    }

    /**
     * Keyed by criteria id, so saving again overwrites the earlier entry; apply writes
     * asynchronously.
     */
    fun saveCriteria(criteria: DuelFilterCriteria) {
        sharedPrefs.edit().putString(
            criteria.id, DuelListPrefs.json.encodeToString(DuelFilterCriteria.Companion.serializer(), criteria)
        ).apply()
    }

    /**
     * Examine all criteria in [criteria] to remove any duel from [pending] if all criteria are not satisfied,
     * instead of only the most prior one.
     *
     * @see pending
     * @see updateCriteria
     */
    @JvmStatic fun pruneExpired() {
        // remove any pending duel if it does not fulfill any criteria
        val iterator = pending.iterator()
        while (iterator.hasNext()) {
            val pendingDuel = iterator.next().value
            // Removed through the iterator so the walk can go on; the remove inside cancelPending
            // then finds nothing, but the queued message and any shown notification are still
            // dropped.
            if (!pendingDuel.duel.matchesAnyCriteria()) {
                iterator.remove()
                pendingDuel.duel.cancelPending()
            }
        }
    }

    /**
     * Only pending duels whose first criteria is this very instance are rechecked; the criteria is
     * saved even when no duel is affected.
     */
    @JvmStatic fun DuelFilterCriteria.updateCriteria() {

        val iterator = pending.iterator()
        while (iterator.hasNext()) {
            val pendingDuel = iterator.next().value
            if (pendingDuel != null) {
                val currentCriteria = pendingDuel.criteriaList.getOrNull(0)
                // check whether it is the criteria
                if (currentCriteria === this) {
                    // Dropping the head makes the next criteria in the list the one PushHandler
                    // times the push by.
                    if (!currentCriteria.matchesDuel(pendingDuel.duel)) {
                        // no longer match the updated criteria
                        pendingDuel.criteriaList.remove(currentCriteria)
                    }
                    // remove any pending duel if it does not fulfill any criteria
                    if (!pendingDuel.duel.matchesAnyCriteria()) {
                        iterator.remove()
                        pendingDuel.duel.cancelPending()
                    }
                }
            }
        }
        saveCriteria(this)
    }

    fun Duel.matchesAnyCriteria(): Boolean {
        // Throws IllegalStateException before CriteriaLoader.load has finished; with no criteria
        // the result is false.
        check(criteriaLoaded)
        criteria.forEach {
            if (it.matchesDuel(this)) {
                return true
            }
        }
        return false
    }


    /**
     * Queries the system on every access and keeps only notifications with id 2276, in the order
     * the system returns them.
     */
    val activeDuelNotifications: ArrayList<StatusBarNotification>
        @SuppressLint("NotificationPermission")
        get() = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.asSequence()
            .filter { it.id == 2276 }.toCollection(arrayListOf())


    @Synchronized
    fun loadCriteria() {
        if (!criteriaLoaded) CriteriaLoader.load()
    }

    /**
     * Loads the saved criteria, with the push channel, unless the monitor service did already.
     */
    @JvmStatic
    fun ensureCriteriaLoaded() {
        if (!criteriaLoaded) runBlocking { createDuelPushChannel() }
    }

    @JvmName("cancelPendingOf")
    fun cancelPending(duel: Duel) = duel.cancelPending()

    /** Tags changed: pending duels may no longer match. */
    @JvmStatic
    fun onTagsChanged() = pruneExpired()

    /** Adds a new criteria under a new id and saves it. */
    @JvmStatic
    fun addCriteria(criteria: DuelFilterCriteria) {
        if (criteria.id == null) criteria.id = UUID.randomUUID().toString()
        this.criteria.add(criteria)
        saveCriteria(criteria)
    }

    /** Removes a criteria from the list and the prefs; pending duels that match no other go. */
    @JvmStatic
    fun deleteCriteria(criteria: DuelFilterCriteria) {
        this.criteria.removeAll { it === criteria }
        pending.values.forEach { pendingDuel -> pendingDuel.criteriaList.removeAll { it === criteria } }
        sharedPrefs.edit().remove(criteria.id).apply()
        if (criteriaLoaded) pruneExpired()
    }
}
