/*
 * Runs DuelMonitorService with saved push criteria and checks which duels are posted as
 * notifications, and when. startMonitor saves criteria through DuelPushManager, then clears the
 * in-memory list so the service loads them back. It then starts monitoring and adds a DuelListener
 * that records the ids of added and updated duels. startDuel waits on those ids, so every check
 * comes after the monitor has judged the duel. minutes() then moves the main looper's clock past a
 * criterion's delay. Pushes are looked up by duel id with notification id 2276, and the own-match
 * notification with 2277.
 */
package lanmetor.tool.mycard.push

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import app.duel2.DuelListPrefs
import app.filter.DuelFilterCriteria
import app.filter.DuelPushManager
import app.filter.PlayerCriteria
import app.login.LoginManager
import app.player.store.PlayerPrefs
import app.websocket2.DuelListener
import app.websocket2.MonitorBinder
import java.time.Duration
import lanmetor.tool.mycard.app
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity
import lanmetor.tool.mycard.model.User
import lanmetor.tool.mycard.monitor.DuelMonitorService
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import lanmetor.tool.mycard.testing.resetPushState
import model.Duel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * Push notifications with the real DuelMonitorService against the stand-in. The monitor and push
 * classes read System.currentTimeMillis, so they are instrumented to read Robolectric's clock, which the tests
 * move on instead of waiting out a criterion's delay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.websocket2", "app.filter"])
class PushNotificationTest {

    @get:Rule
    val server = StandInRule()

    private var controller: ServiceController<DuelMonitorService>? = null

    private val manager get() = app.getSystemService(NotificationManager::class.java)

    /**
     * DuelPushManager keeps its criteria and pending duels in app-wide objects, so they are reset
     * before each test as well.
     */
    @Before
    fun clean() = resetPushState()

    @After
    fun stopMonitor() {
        controller?.destroy()
    }

    /** Saves [criteria] as the settings do, then creates the service and starts the monitoring. */
    private fun startMonitor(vararg criteria: DuelFilterCriteria) {
        criteria.forEach { DuelPushManager.addCriteria(it) }
        // Clearing after addCriteria leaves only the saved copies, which the service must load as
        // it would at an app start.
        DuelPushManager.criteria.clear()
        controller = Robolectric.buildService(DuelMonitorService::class.java).create()
        val service = controller!!.get()
        // The flag is awaited so the duels below are judged with the saved criteria already
        // loaded.
        awaitUntil(message = "criteria loaded") { DuelPushManager.criteriaLoaded }
        (service.onBind(null) as MonitorBinder).startMonitoring()
        // The listener is added only once stateLiveData reaches 32, after the duel list is in.
        awaitUntil(message = "duel list") { service.duelManager.stateLiveData.value == 32 }
        service.duelManager.listeners!!.add(object : DuelListener {
            // onDuelAdded fills added, and onDuelUpdated fills checked, which startDuel takes as
            // the sign that the players were loaded for the check.
            override fun onDuelAdded(duel: Duel) { added += duel.id }
            override fun onDuelUpdated(duel: Duel) { checked += duel.id }
            override fun onDuelRemoved(duel: Duel) {}
            override fun onDuelsRefreshed(duels: ArrayList<Duel>) {}
            override fun onReset() {}
        })
    }

    /** Ids of the duels the monitor added, and of those whose players it loaded to check them. */
    private val added = HashSet<String>()
    private val checked = HashSet<String>()

    /**
     * Starts a duel on the stand-in and waits until the monitor has checked it against the criteria
     * (or, with [loads] false, until it has passed it to the service, which then returns at once).
     */
    private fun startDuel(p1: String, p2: String, loads: Boolean = true): String =
        server.platform.startDuel(p1, p2).also { id ->
            awaitUntil(message = "$id checked") { id in (if (loads) checked else added) }
        }

    /**
     * Converts minutes to seconds; minutes(2), for example, idles the looper for 120 s.
     */
    private fun minutes(m: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(m * 60))

    private fun push(id: String): Notification? = shadowOf(manager).getNotification(id, 2276)

    @Test
    fun duelMeetingSavedCriterionIsPushedAfterItsDelay() {
        // Alice (2nd) and Eve (3rd) both rank within 1..3.
        startMonitor(DuelFilterCriteria(1, PlayerCriteria(-1, 3, null, false), PlayerCriteria(-1, 3, null, false), true))
        val id = startDuel("Alice", "Eve")
        // Until the delay ends, the duel waits in pending and no notification exists.
        assertTrue(DuelPushManager.pending.containsKey(id))
        assertNull(push(id))
        minutes(1)
        val notification = push(id)!!
        assertEquals("duel_push", notification.channelId)
        val title = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        assertTrue(title, title.contains("Alice") && title.contains("Eve"))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DuelDetailsActivity::class.java.name, tap.component!!.className)
        // The content intent opens DuelDetailsActivity and carries the Duel itself as a
        // serializable extra.
        assertEquals(id, (tap.getSerializableExtra("example.extra.DUEL") as Duel).id)
        val spectate = shadowOf(notification.actions[0].actionIntent).savedIntent
        assertTrue(spectate.getBooleanExtra("example.extra.DIRECT_SPECTATE", false))
        notification.contentIntent.send()
        assertEquals(DuelDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The pushed duel is no longer held in pending.
        assertTrue(DuelPushManager.pending.isEmpty())
    }

    @Test
    fun rankFollowedAndTagRulesChooseTheDuels() {
        // Dave is followed, Mallory carries the tag "rival".
        PlayerPrefs.toggleFollow("Dave")
        PlayerPrefs.tagPrefs.edit().putString("Mallory_tags", "rival|").commit()
        // There are three criteria, each with delay 0. Dave is followed but plays second in
        // Bob-Dave, so a one-player criterion matches either side. Eve-Bob, ranked 3rd and 4th,
        // meets none of them.
        startMonitor(
            DuelFilterCriteria(0, PlayerCriteria(-1, 2, null, false), PlayerCriteria(-1, 2, null, false), true),
            DuelFilterCriteria(0, PlayerCriteria(-1, -1, null, true), null, true),
            DuelFilterCriteria(0, PlayerCriteria(-1, -1, "rival", false), null, true),
        )
        val top = startDuel("Carol", "Alice")
        val followed = startDuel("Bob", "Dave")
        val tagged = startDuel("Mallory", "Bob")
        val none = startDuel("Eve", "Bob")
        awaitUntil(message = "pushes") { listOf(top, followed, tagged).all { push(it) != null } }
        val text = push(tagged)!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        // The pushed text names the tag that matched.
        assertTrue(text, text.contains("rival"))
        assertNull(push(none))
    }

    @Test
    fun ownDuelNotifiedAtOnceDisabledAndEndedDuelsNotPushed() {
        // Logging in as Bob makes Bob-Dave his own duel. It is notified at once with id 2277 and
        // is never pushed with 2276.
        LoginManager.setUser(User("Bob", "Bob"))
        // With notifications disabled, the Carol-Eve duel is only added and never checked, which
        // is why loads is false.
        DuelListPrefs.getPreferences().edit().putBoolean("notification_disabled", true).commit()
        startMonitor(DuelFilterCriteria(1, null, null, true))
        val own = startDuel("Bob", "Dave")
        awaitUntil(message = "match notification") { shadowOf(manager).getNotification(own, 2277) != null }
        val disabled = startDuel("Carol", "Eve", loads = false)
        DuelListPrefs.getPreferences().edit().putBoolean("notification_disabled", false).commit()
        val ended = startDuel("Alice", "Mallory")
        assertTrue(DuelPushManager.pending.containsKey(ended))
        // Ending the pending duel drops it before its delay runs out, so no push should follow.
        server.platform.endDuel(ended)
        awaitUntil(message = "ended duel dropped") { !DuelPushManager.pending.containsKey(ended) }
        // Two minutes pass the one-minute delay, so any push still pending would have appeared by
        // now.
        minutes(2)
        assertNull(push(disabled))
        assertNull(push(ended))
        assertNull(push(own))
    }

    @Test
    fun twoPendingDuelsAreBothPushed() {
        // A delay of 1 with no player rules lets every duel qualify.
        startMonitor(DuelFilterCriteria(1, null, null, true))
        val first = startDuel("Alice", "Eve")
        // The second duel starts 30 s later, so the two delays end at different times, and each
        // must still be pushed in its turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val second = startDuel("Carol", "Mallory")
        minutes(1)
        assertNotNull(push(first))
        minutes(1)
        assertNotNull(push(second))
    }
}
