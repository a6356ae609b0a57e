/*
 * Runs the duel monitor as an Android service. onCreate registers the notification channel and
 * starts createDuelPushChannel on the coroutine scope, and onBind hands every client the same
 * lazily built binder. The binder, scope, duel manager and player repository are each built on
 * first use, and onDestroy closes only the ones that were built, then the registered closeables.
 * Of the DuelListener callbacks, only onDuelAdded does anything: it passes each added duel to
 * notifyDuelMatch. createNotification builds the ongoing notification's text from a state code.
 */
package lanmetor.tool.mycard.monitor

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.player.store.PlayerRepository
import app.websocket2.DuelListener
import app.websocket2.DuelManager
import app.websocket2.LazyProvider
import app.websocket2.MonitorBinder
import app.websocket2.createDuelPushChannel
import app.websocket2.notifyDuelMatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R
import model.Duel
import util.CloseableRegistry

/**
 * The foreground service that watches the duel server's websocket. Clients bind to it and drive
 * it through its [app.websocket2.MonitorBinder]; its notification follows the monitor's state
 * code, and every duel added to the list is checked against the push criteria.
 */
class DuelMonitorService : Service(), DuelListener {

    /** Closed when the service is destroyed; the scope registers itself here. */
    @JvmField
    val closeables = CloseableRegistry()

    /**
     * onBind casts this value to IBinder and onDestroy casts it to MonitorBinder, so the
     * provider's value must be both.
     */
    @JvmField
    val binderLazy = lazy<Any?>(LazyProvider(this, 0))

    @JvmField
    val scopeLazy = lazy<Any?>(LazyProvider(this, 1))

    @JvmField
    val notificationManagerLazy = lazy<Any?>(LazyProvider(this, 2))

    /**
     * Built on the first read of duelManager. onDestroy checks isInitialized, so it never builds a
     * manager only to close it.
     */
    @JvmField
    val duelManagerLazy = lazy<DuelManager> { DuelManager() }

    @JvmField
    val playerRepositoryLazy = lazy<PlayerRepository> { PlayerRepository() }

    private val scope: CoroutineScope
        get() = scopeLazy.value as CoroutineScope

    val duelManager: DuelManager
        get() = duelManagerLazy.value

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before createNotification posts on CHANNEL_ID from API 26 on.
        // Creating it again with the same id only updates its name.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getText(R.string.duel_monitor))
                .build()
        )
        scope.launch { createDuelPushChannel() }
    }

    override fun onBind(intent: Intent?): IBinder = binderLazy.value as IBinder

    override fun onDestroy() {
        // Removes the listener and the binder's state observer before the manager is closed. The
        // binder check keeps it from building a binder only to unregister it.
        if (duelManagerLazy.isInitialized()) {
            val manager = duelManagerLazy.value
            manager.listeners?.remove(this)
            // The notification stops following the state once the service is gone.
            if (binderLazy.isInitialized()) manager.stateLiveData.removeObserver((binderLazy.value as MonitorBinder).stateObserver)
            manager.close()
        }
        if (playerRepositoryLazy.isInitialized()) {
            playerRepositoryLazy.value.close()
        }
        closeables.close()
        super.onDestroy()
    }

    override fun onDuelAdded(duel: Duel) {
        // The match check runs as a coroutine on the service scope, not inside the listener
        // callback.
        scope.launch { notifyDuelMatch(duel, this@DuelMonitorService) }
    }

    override fun onDuelRemoved(duel: Duel) {}

    override fun onDuelUpdated(duel: Duel) {}

    override fun onDuelsRefreshed(duels: ArrayList<Duel>) {}

    override fun onReset() {}

    companion object {
        const val NOTIFICATION_ID = 2275
        private const val CHANNEL_ID = "duel_monitor"

        /** The service notification for the monitor's state code. */
        @JvmStatic
        fun createNotification(service: DuelMonitorService, state: Int): Notification {
            // This is null when the package has no launcher activity, and then the notification
            // gets no content intent.
            val launch = service.packageManager.getLaunchIntentForPackage(service.packageName)
            // FLAG_IMMUTABLE exists from API 23 on; older versions get no flags.
            val flags = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0
            return NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_sword_cross)
                .setContentTitle(service.getText(R.string.duel_monitor))
                .setContentText(service.getText(stateText(state)))
                .setContentIntent(launch?.let { PendingIntent.getActivity(service, 0, it, flags) })
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build()
        }

        /** The same texts as the duel list's status prompt. */
        private fun stateText(state: Int): Int = when (state) {
            // Only these eight codes have their own text. Any other value, such as 0, shows the
            // idle text.
            16 -> R.string.connecting_to_to_server
            32 -> R.string.service_is_running
            49 -> R.string.service_is_stopped
            54 -> R.string.request_timed_out
            55 -> R.string.network_error
            56 -> R.string.server_error
            57 -> R.string.too_frequent
            63 -> R.string.unknown_error
            else -> R.string.service_is_idle
        }
    }
}
