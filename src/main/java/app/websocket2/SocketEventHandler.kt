/*
 * Reads frames from a websocket session until it stops being active, keeping the duel list on
 * owner in step with the server's "init", "create" and "delete" events. Only text frames are
 * handled; each is parsed as JSON, and other frame types are skipped. Handler message 1 is armed
 * for 5 seconds at start. Each text frame pushes it back 10 minutes once state 32 is set, and
 * "init" sets that state. List changes are made first, and listeners are then called on the main
 * dispatcher.
 */
package app.websocket2

import android.util.Log
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import lanmetor.tool.mycard.util.printLog

// Processes duel events received over the websocket session
class SocketEventHandler(private val owner: DuelManager) {

    suspend operator fun invoke(ws: DefaultWebSocketSession) {
        owner.handler.sendEmptyMessageDelayed(1, 5000L)
        while (ws.isActive) {
            // receive suspends until a frame arrives and throws if the incoming channel is closed,
            // which ends the loop by exception.
            val frame = ws.incoming.receive()
            if (frame is Frame.Text) {
                // Push the timeout back only once the duel list is initialised
                if (owner.stateLiveData.value == 32) {
                    owner.handler.removeMessages(1)
                    owner.handler.sendEmptyMessageDelayed(1, 600_000L)
                }
                val text = frame.readText()
                val json = Json.decodeFromString(JsonElement.serializer(), text)
                val event = DuelManager.getJsonString("event", json)
                when (event) {
                    "create" -> {
                        // getValue throws if "data" is missing, so a malformed "create" ends the
                        // loop.
                        val data = json.jsonObject.getValue("data").jsonObject
                        val duel = owner.createDuel(
                            data,
                            DuelManager.getJsonArray("users", data)
                        )
                        duel.startTime = System.currentTimeMillis()
                        owner.duels.add(duel)
                        owner.listeners?.let {
                            withContext(Dispatchers.Main) { duel.notifyAdded(it) }
                        }
                    }
                    "delete" -> {
                        val uuid = DuelManager.getJsonString("data", json)
                        // An id not in the list gives -1, so deleting an unknown duel does
                        // nothing.
                        val idx = owner.duels.indexOfFirst { it.id == uuid }
                        if (idx != -1) {
                            val removed = owner.duels.removeAt(idx)
                            removed.endTime = System.currentTimeMillis()
                            // Dropping the cached copy keeps a later "init" from restoring this
                            // duel's players or start time.
                            app.player.store.PlayerStore.cache.value.remove(removed.id)
                            app.filter.DuelPushManager.cancelPending(removed)
                            owner.listeners?.let {
                                withContext(Dispatchers.Main) { removed.notifyDeleted(it) }
                            }
                        }
                    }
                    "init" -> {
                        val arr = DuelManager.getJsonArray("data", json)
                        val newDuels = arr.map { element ->
                            owner.createDuel(
                                element,
                                DuelManager.getJsonArray("users", element)
                            )
                        }
                        // All duels are built before the clear, so if createDuel throws, the old
                        // list is left intact.
                        owner.duels.clear()
                        owner.duels.addAll(newDuels)
                        // Restore locally kept state from the cached copies
                        owner.duels.forEach { duel ->
                            app.player.store.PlayerStore.cache.value[duel.id]?.let { from ->
                                if (duel.id == from.id) {
                                    duel.player1 = from.player1
                                    duel.player2 = from.player2
                                    duel.startTime = from.startTime
                                }
                            }
                        }
                        // Clearing after the restore means each cached copy is applied at most
                        // once.
                        app.player.store.PlayerStore.cache.value.clear()
                        val iter = app.filter.DuelPushManager.pending.iterator()
                        while (iter.hasNext()) {
                            val (_, pending) = iter.next()
                            // indexOf matches by equals. A match is rebound to the new instance
                            // and marked unpushed, and a pending entry with no match is dropped
                            // through the iterator.
                            val idx = owner.duels.indexOf(pending.duel)
                            if (idx != -1) {
                                pending.pushed = false
                                pending.duel = owner.duels[idx]
                            } else {
                                iter.remove()
                            }
                        }
                        owner.active = true
                        owner.stateLiveData.postValue(32)
                        owner.handler.removeMessages(1)
                        owner.handler.sendEmptyMessageDelayed(1, 10L * 60 * 1000L)
                        owner.listeners?.let {
                            withContext(Dispatchers.Main) { owner.notifyReset(it) }
                        }
                    }
                    else -> printLog(Log.INFO, "unknown event: $event")
                }
            }
        }
    }
}
