/*
 * Supplies app-wide objects on demand. Each instance holds a kind fixed at construction, and
 * invoke() switches on it to build a handler, coroutine scope, HTTP client, list, byte channel,
 * map, preference file, name list, filter preset array or notification manager. Kinds 8 to 12, the
 * four preference kinds and the three name-list kinds go through helper methods that switch on
 * kind a second time, so a kind's case in invoke() and in its helper must agree. Nothing here
 * caches results, so a caller that needs one shared object must keep what invoke() returns.
 */
package app.ui;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.duel2.DuelListPrefs;
import app.duel2.PushCriteriaAdapter;
import app.filter.DuelFilterCriteria;
import app.filter.PlayerCriteria;
import app.filter.PushHandler;
import app.player.store.PlayerCache;
import app.player.store.PlayerPrefs;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteChannelKt;
import io.ktor.utils.io.ByteWriteChannelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import okhttp3.OkHttpClient;
import lanmetor.tool.mycard.App;

/**
 * Lazy factory whose result is picked by kind. The static fields cover kinds 0 to 29 except 3,
 * each named for what its kind returns.
 */
public final class AppProvider extends Lambda implements Function0 {
    /**
     * Set once in the constructor. It picks the branch in invoke() and again in getDescriptor,
     * getPrefs and getNameList.
     */
    public final int kind;

    public static final AppProvider pushHandler;
    public static final AppProvider mainHandler;
    public static final AppProvider mainScope;
    public static final AppProvider okHttpClient;
    public static final AppProvider emptyList;
    public static final AppProvider mutableList;
    public static final AppProvider otherMutableList;
    public static final AppProvider closedChannel;
    public static final AppProvider jsonPrimitiveDescriptor;
    public static final AppProvider jsonNullDescriptor;
    public static final AppProvider jsonLiteralDescriptor;
    public static final AppProvider jsonObjectDescriptor;
    public static final AppProvider jsonArrayDescriptor;
    public static final AppProvider followedPrefs;
    public static final AppProvider followedSet;
    public static final AppProvider arrayMap;
    public static final AppProvider playerCache;
    public static final AppProvider tagPrefs;
    public static final AppProvider hideFilterBalloon;
    public static final AppProvider allTags;
    public static final AppProvider historyPrefs;
    public static final AppProvider configPrefs;
    public static final AppProvider followedPlayers;
    public static final AppProvider duelListConfig;
    public static final AppProvider taggedPlayers;
    public static final AppProvider connectivityManager;
    public static final AppProvider defaultCriteria;
    public static final AppProvider notificationManager;
    public static final AppProvider otherArrayMap;

    /**
     * kind must match one of the cases in invoke(). A value with no case falls to the PushHandler
     * default.
     */
    public AppProvider(int kind) {
        // Arity 0 tells Lambda that this function takes no arguments, matching the Function0
        // invoke().
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Copied into a local so the inner switches below test the same value as the outer one.
        int kind = this.kind;
        switch (kind) {
            case 0:
                // A Handler on the main looper, so anything posted to it runs on the UI thread.
                return new Handler(Looper.getMainLooper());
            case 1:
                // A new scope on every call, so cancelling one caller's scope does not cancel
                // another's.
                return CoroutineScopeKt.MainScope();
            case 2:
                // Built with default settings on every call. Each OkHttpClient built this way has
                // its own connection pool and dispatcher.
                return new OkHttpClient.Builder().build();
            case 3: {
                ByteChannel channel;
                // This inner switch repeats the outer kind. Kind 3 always takes case 3. Kind 7
                // always takes the default, which also closes the channel.
                switch (kind) {
                    case 3:
                        // The false argument turns off auto-flush, so bytes written to the channel
                        // reach readers only after a flush.
                        channel = ByteChannelKt.ByteChannel(false);
                        break;
                    default:
                        channel = ByteChannelKt.ByteChannel(false);
                        ByteWriteChannelKt.close(channel);
                        break;
                }
                return channel;
            }
            case 4:
                // Kotlin's shared read-only empty list. A caller that tries to add to it gets an
                // exception.
                return CollectionsKt.emptyList();
            case 5: {
                ArrayList list;
                // Both branches do the same thing, so kinds 5 and 6 each get a new empty
                // ArrayList.
                switch (kind) {
                    case 5:
                        list = new ArrayList<>();
                        break;
                    default:
                        list = new ArrayList<>();
                        break;
                }
                return list;
            }
            case 6: {
                ArrayList list;
                // Kind 6 never matches the inner case 5, so it always takes the default branch,
                // which builds the same empty list.
                switch (kind) {
                    case 5:
                        list = new ArrayList<>();
                        break;
                    default:
                        list = new ArrayList<>();
                        break;
                }
                return list;
            }
            case 7: {
                ByteChannel channel;
                switch (kind) {
                    case 3:
                        channel = ByteChannelKt.ByteChannel(false);
                        break;
                    default:
                        channel = ByteChannelKt.ByteChannel(false);
                        // Closed before it is returned, so the caller gets a channel that holds no
                        // data.
                        ByteWriteChannelKt.close(channel);
                        break;
                }
                return channel;
            }
            // Kinds 8 to 12 take their descriptor from getDescriptor, which switches on kind again.
            case 8:
                // Each of these cases returns getDescriptor(), which looks up the serializer that
                // belongs to this kind.
                return getDescriptor();
            case 9:
                return getDescriptor();
            case 10:
                return getDescriptor();
            case 11:
                return getDescriptor();
            case 12:
                return getDescriptor();
            case 13: {
                ArrayMap map;
                // Both branches build a new ArrayMap, so kinds 13 and 28 behave alike.
                switch (kind) {
                    case 13:
                        map = new ArrayMap();
                        break;
                    default:
                        map = new ArrayMap();
                        break;
                }
                return map;
            }
            case 14: {
                // The default is null, so a missing "followed" key leaves stringSet null and the
                // set below stays empty.
                Set<String> stringSet = PlayerPrefs.getFollowPrefs().getStringSet("followed", null);
                // Starts with zero capacity and grows on addAll. Because the names are copied, the
                // caller can change the result without touching the set that SharedPreferences
                // returned.
                ArraySet followed = new ArraySet(0);
                if (stringSet != null) {
                    followed.addAll(stringSet);
                }
                return followed;
            }
            case 15:
                // Kind 15 opens the "followed" file through getPrefs.
                return getPrefs();
            case 16:
                // A new PlayerCache on every call. Nothing here shares it between callers.
                return new PlayerCache();
            case 17:
                return getPrefs();
            case 18: {

                // apply() changes the in-memory value at once and writes it to disk in the
                // background. This kind acts only by side effect and returns Unit.
                DuelListPrefs.getPreferences().edit().putBoolean("show_filter_balloon", false).apply();
                return Unit.INSTANCE;
            }
            case 19:
                // Kind 19 returns the tags with duplicates removed, in the order of their first
                // appearance.
                return getNameList();
            case 20:
                return getPrefs();
            case 21:
                // getPrefs has no case for 21, so its default gives the "configs" file.
                return getPrefs();
            case 22:
                return getNameList();
            case 23:
                return new PushCriteriaAdapter();
            case 24:
                // Kind 24 has no case of its own in getNameList and takes the default, which reads
                // names from the tag keys.
                return getNameList();
            case 25:
                // Looked up through the application object on every call, so App.getInstance()
                // must already be set.
                return App.getInstance().getSystemService(ConnectivityManager.class);
            case 26:
                // A new array on every call, so a caller may edit the presets without changing
                // what later calls return.
                return new DuelFilterCriteria[]{new DuelFilterCriteria(0, new PlayerCriteria(0, 0, true, 11), null, 9), new DuelFilterCriteria(0, new PlayerCriteria(1, 100, false, 12), new PlayerCriteria(1, 100, false, 12), 9), new DuelFilterCriteria(30, new PlayerCriteria(1, 2000, false, 12), new PlayerCriteria(1, 2000, false, 12), 8)};
            case 27: {
                // Wraps the application object from App.getInstance().
                return NotificationManagerCompat.from(App.getInstance());
            }
            case 28: {
                ArrayMap map;
                switch (kind) {
                    case 13:
                        map = new ArrayMap();
                        break;
                    default:
                        map = new ArrayMap();
                        break;
                }
                return map;
            }
            default:
                // Reached by kind 29, which is the pushHandler field, and by any kind without a
                // case.
                return new PushHandler(Looper.getMainLooper());
        }
    }

    /**
     * Called only for kinds 8 to 12. Kind 12 and any other kind return JsonArraySerializer's
     * descriptor. JsonLiteralSerializer is not public, so kind 10 takes its descriptor from
     * JsonElementSerializer's "JsonLiteral" element.
     */
    public final SerialDescriptor getDescriptor() {
        switch (this.kind) {
            case 8:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 9:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 10: {
                // Index 2 picks the element by position, so this depends on the order in which
                // JsonElementSerializer lists its elements.
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            }
            case 11:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }

    /**
     * Maps a kind to a preference file name: 15 gives "followed", 17 gives "tags" and 20 gives
     * "history". Kind 21, and any other kind, gets "configs".
     */
    public final SharedPreferences getPrefs() {
        switch (this.kind) {
            case 15:
                return App.getInstance().getSharedPrefs("followed");
            case 17:
                return App.getInstance().getSharedPrefs("tags");
            case 20:
                return App.getInstance().getSharedPrefs("history");
            default:
                return App.getInstance().getSharedPrefs("configs");
        }
    }

    /**
     * Serves kinds 19, 22 and 24. Kind 24 falls to the default branch, which is the only one that
     * reads the tag preferences' keys.
     */
    public final List getNameList() {
        switch (this.kind) {
            case 19:
                return CollectionsKt.distinct(PlayerPrefs.getAllTags());
            case 22: {
                // Unlike kind 14, a missing key yields the EmptySet.INSTANCE default rather than null.
                Set<String> stringSet = PlayerPrefs.getFollowPrefs().getStringSet("followed", EmptySet.INSTANCE);
                Intrinsics.checkNotNull(stringSet);
                // sorted() orders the names by natural String order into a new list.
                // toMutableList() then copies it again, so the caller can add to or remove from
                // the result.
                return CollectionsKt.toMutableList(CollectionsKt.sorted(stringSet));
            }
            default: {
                ArrayList list = new ArrayList<>();
                Map all = PlayerPrefs.getTagPrefs().getAll();
                Intrinsics.checkNotNullExpressionValue(all, "tagSp.all");
                // Collects the names of all keys stored with the "_tags" suffix.
                for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                    Object key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "it.key");
                    // For example, a key "abc_tags" adds "abc", while a key without that suffix is
                    // skipped. The names follow the iteration order of the map that getAll()
                    // returns.
                    if (((String) key).endsWith("_tags")) {
                        Object tagKey = entry.getKey();
                        Intrinsics.checkNotNullExpressionValue(tagKey, "it.key");
                        list.add(StringsKt.removeSuffix((String) tagKey, "_tags"));
                    }
                }
                // Returns a fresh mutable copy rather than the working list.
                return CollectionsKt.toMutableList(list);
            }
        }
    }

    static {
        // No field uses kind 3.
        AppProvider appProvider = new AppProvider(0);
        // Each field gets its own instance, and its kind alone decides what that field's invoke()
        // returns.
        mainHandler = appProvider;
        appProvider = new AppProvider(1);
        mainScope = appProvider;
        appProvider = new AppProvider(2);
        okHttpClient = appProvider;
        appProvider = new AppProvider(4);
        emptyList = appProvider;
        appProvider = new AppProvider(5);
        mutableList = appProvider;
        appProvider = new AppProvider(6);
        otherMutableList = appProvider;
        // Kind 7 is the only kind that returns a channel that is already closed.
        appProvider = new AppProvider(7);
        closedChannel = appProvider;
        appProvider = new AppProvider(8);
        jsonPrimitiveDescriptor = appProvider;
        appProvider = new AppProvider(9);
        jsonNullDescriptor = appProvider;
        appProvider = new AppProvider(10);
        jsonLiteralDescriptor = appProvider;
        appProvider = new AppProvider(11);
        jsonObjectDescriptor = appProvider;
        appProvider = new AppProvider(12);
        jsonArrayDescriptor = appProvider;
        appProvider = new AppProvider(13);
        arrayMap = appProvider;
        appProvider = new AppProvider(14);
        followedSet = appProvider;
        appProvider = new AppProvider(15);
        followedPrefs = appProvider;
        appProvider = new AppProvider(16);
        playerCache = appProvider;
        appProvider = new AppProvider(17);
        tagPrefs = appProvider;
        appProvider = new AppProvider(18);
        hideFilterBalloon = appProvider;
        appProvider = new AppProvider(19);
        allTags = appProvider;
        appProvider = new AppProvider(20);
        historyPrefs = appProvider;
        appProvider = new AppProvider(21);
        configPrefs = appProvider;
        appProvider = new AppProvider(22);
        followedPlayers = appProvider;
        appProvider = new AppProvider(23);
        duelListConfig = appProvider;
        appProvider = new AppProvider(24);
        taggedPlayers = appProvider;
        appProvider = new AppProvider(25);
        connectivityManager = appProvider;
        appProvider = new AppProvider(26);
        defaultCriteria = appProvider;
        appProvider = new AppProvider(27);
        notificationManager = appProvider;
        appProvider = new AppProvider(28);
        otherArrayMap = appProvider;
        appProvider = new AppProvider(29);
        // Kind 29 is assigned last. It has no case of its own and gets a PushHandler through the
        // default branch.
        pushHandler = appProvider;
    }
}
