/*
 * Holds the shared state of duel monitoring: the duel list, the listener set, a LiveData state,
 * the refresh job and an HTTP client. The constructor registers the client in resources and builds
 * a DuelHandler on the main looper. createDuel turns JSON into Duel objects through getJsonString,
 * numbering them with duelIdCounter. close cancels the client while it is active and then closes
 * every registered resource.
 */
package app.websocket2;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.ArraySet;

import androidx.lifecycle.MutableLiveData;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

import app.ui.AppProvider;
import handler.DuelHandler;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientJvmKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import model.Duel;
import serialization.ConfigLambda;
import util.CloseableRegistry;

public final class DuelManager implements Closeable {

    public final HttpClient httpClient;

    public final DuelHandler handler;
    public final CloseableRegistry resources = new CloseableRegistry();

    /**
     * Starts at 48, the low end of DuelStatusRanges.runningRange, so resetState treats a new
     * manager as running.
     */
    public final MutableLiveData stateLiveData = new MutableLiveData(Integer.valueOf(48));

    public final ArrayList<Duel> duels = new ArrayList<>();
    /**
     * Null until a caller assigns a set, as startMonitoring does; notifyDuelUpdated skips
     * notifying while it is null.
     */
    public ArraySet listeners;
    public boolean active;
    public long lastFrameTime = -1L;
    /**
     * When the last duel-list session ended; -1 until one has.
     */
    public long lastUpdateTime = -1L;

    public int duelIdCounter;

    public final Lazy connectivityManagerLazy;
    public Job job;

    /**
     * The id comes from element and one username from each of data's first two entries; fewer than
     * two entries makes get throw. Arguments run left to right, so the counter is already raised
     * when a username lookup fails, and that number is skipped.
     */
    public final Duel createDuel(JsonElement element, JsonArray data) {
        return new Duel(
                getJsonString("id", element), ++duelIdCounter,
                getJsonString("username", data.get(0)),
                getJsonString("username", data.get(1)),
                -1L, null, null);
    }

    /**
     * getJsonObject throws if element is not an object and MapsKt.getValue throws for a missing
     * key; a value that is not a primitive ends in getJsonPrimitive, which throws, so the throw
     * null is not reached. A JSON null gives the text "null".
     */
    public static String getJsonString(String key, JsonElement element) {
        JsonElement value = (JsonElement) MapsKt.getValue(JsonElementKt.getJsonObject(element), key);
        Intrinsics.checkNotNullParameter(value, "<this>");
        JsonPrimitive primitive;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        } else {
            primitive = null;
        }

        if (primitive == null) {
            JsonElementKt.getJsonPrimitive(value);
            throw null;
        }
        return primitive.getContent();
    }

    /**
     * Same lookup as getJsonString, but the value must be a JsonArray.
     */
    public static JsonArray getJsonArray(String key, JsonElement element) {
        JsonElement value = (JsonElement) MapsKt.getValue(JsonElementKt.getJsonObject(element), key);
        Intrinsics.checkNotNullParameter(value, "<this>");
        JsonArray array;
        if (value instanceof JsonArray) {
            array = (JsonArray) value;
        } else {
            array = null;
        }

        if (array == null) {
            JsonElementKt.getJsonArray(value);
            throw null;
        }
        return array;
    }

    /**
     * Runs on the caller's thread; the set is read once into a local, so assigning a new set to
     * the field mid-loop does not change this pass.
     */
    public final void notifyDuelUpdated(Duel duel) {
        Intrinsics.checkNotNullParameter(duel, "duel");
        Iterable listeners = this.listeners;
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                ((DuelListener) iterator.next()).onDuelUpdated(duel);
            }
        }
    }

    /**
     * Tells every listener in {@code listeners} that the duel list was loaded again.
     */
    public final void notifyReset(ArraySet listeners) {
        // Runs DuelChangedNotifier at once with no completion; unlike notifyDuelUpdated, listeners
        // must be non-null here.
        new DuelChangedNotifier(listeners, null, this).invoke(null, null);
    }

    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) connectivityManagerLazy.getValue();
    }

    public DuelManager() {
        AppProvider connectivityManagerInitializer = AppProvider.connectivityManager;
        // The ConnectivityManager is fetched only on the first getConnectivityManager call.
        this.connectivityManagerLazy = LazyKt.lazy(connectivityManagerInitializer);
        // The first createDuel pre-increments this, so duels are numbered 0, 1, 2 and so on.
        this.duelIdCounter = -1;

        HttpClient client = HttpClientJvmKt.HttpClient(ConfigLambda.INSTANCE);
        // Registered so close releases the client together with the other closeables.
        this.resources.add(client);
        this.httpClient = client;

        Looper looper = Looper.getMainLooper();
        this.handler = new DuelHandler(this, looper, 2);
    }

    @Override
    public final void close() {
        HttpClient client = this.httpClient;
        // Cancels the client as a coroutine scope only while it is still active; resources is
        // closed in either case.
        if (CoroutineScopeKt.isActive(client)) {
            CoroutineScopeKt.cancel(client, null);
        }

        this.resources.close();
    }
}
