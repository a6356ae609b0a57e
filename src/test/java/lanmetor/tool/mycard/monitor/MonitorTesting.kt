package lanmetor.tool.mycard.monitor

import android.app.Application
import android.content.ComponentName
import android.view.View
import android.widget.TextView
import app.duel.ui.DuelFragment
import app.duel.ui.DuelMonitor
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity
import lanmetor.tool.mycard.testing.awaitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

private var monitorService: ServiceController<DuelMonitorService>? = null

/** Robolectric hands bindService a null binder unless told the service's: the real service's. */
fun registerMonitorService(app: Application) {
    val service = Robolectric.buildService(DuelMonitorService::class.java).create().also { monitorService = it }.get()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, DuelMonitorService::class.java), service.onBind(null))
}

/** Destroys the test's monitor service, so that neither it nor its websocket lives on into later tests. */
fun destroyMonitorService() {
    monitorService?.destroy()
    monitorService = null
    DuelMonitor.binder = null
}

/** The rows the duel list shows, as "player1-player2". */
fun rows(fragment: DuelFragment): Set<String> {
    val rv = fragment.binding.rvDuel
    rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
    return (0 until rv.childCount).map { rv.getChildAt(it) }.map {
        it.findViewById<TextView>(R.id.tv_player_1)!!.text.toString() + "-" + it.findViewById<TextView>(R.id.tv_player_2)!!.text
    }.toSet()
}

/** MainActivity with the monitor started from its controller button, once the init is listed. */
fun startMonitor(app: Application): DuelFragment {
    registerMonitorService(app)
    val fragment = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment
    awaitUntil(message = "service bound") { fragment.viewModel.binder != null }
    fragment.binding.btnController.performClick()
    awaitUntil(message = "init listed") { rows(fragment) == setOf("Carol-Dave", "Eve-Mallory") }
    return fragment
}

/** The row of the duel list whose first player is [player1]. */
fun row(fragment: DuelFragment, player1: String): View {
    rows(fragment)
    val rv = fragment.binding.rvDuel
    return (0 until rv.childCount).map { rv.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_player_1)!!.text == player1 }
}

/** Opens the details of the row whose first player is [player1], as the row's click asks. */
fun openDetails(fragment: DuelFragment, player1: String): DuelDetailsActivity {
    row(fragment, player1).findViewById<View>(R.id.ripple_view)!!.performClick()
    val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
    return Robolectric.buildActivity(DuelDetailsActivity::class.java, intent).setup().get()
}
