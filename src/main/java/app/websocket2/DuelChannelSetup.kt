/*
 * Creates the high-importance "duel_push" notification channel with the system default
 * notification sound, then loads the push criteria. Once DuelPushManager.criteriaLoaded is true,
 * the function returns before doing either step.
 */
package app.websocket2

import android.app.Notification
import android.provider.Settings
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import app.filter.DuelPushManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app

internal suspend fun createDuelPushChannel() {
    if (DuelPushManager.criteriaLoaded) return
    DuelPushManager.notifier.createNotificationChannel(
        NotificationChannelCompat.Builder("duel_push", NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(app.getText(R.string.duel_push))
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            .build()
    )
    // Loading runs on Dispatchers.Default, and this function suspends until loadCriteria returns.
    withContext(Dispatchers.Default) {
        DuelPushManager.loadCriteria()
    }
}
