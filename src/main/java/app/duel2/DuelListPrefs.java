/*
 * Reads duel list settings from the app's configuration preferences: the flag for pinning followed
 * duels, and the list filter stored as JSON under "duel_list_filter". The filter is decoded once
 * and kept in cachedFilter, and later calls return the cached object without reading preferences.
 */
package app.duel2;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

import app.duel.DuelListFilterCriteria;
import app.ui.AppProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import serialization.ConfigLambda;

public final class DuelListPrefs {
    public static final Json json = JsonKt.Json(Json.Default, ConfigLambda.JSON_CONFIG);
    public static DuelListFilterCriteria cachedFilter = null;
    public static final Lazy preferencesLazy = LazyKt.lazy(AppProvider.configPrefs);
    public static final DuelListFilterCriteria defaultFilter = new DuelListFilterCriteria();

    public static SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    public static boolean isPinFollowedDuels() {
        return getPreferences().getBoolean("pin_followed_duels", false);
    }

    public static DuelListFilterCriteria getDuelListFilter() {
        // While nothing is stored, the shared defaultFilter is returned without being cached, so
        // every call reads preferences again until a filter is saved.
        if (cachedFilter == null) {
            // load from prefs and deserialize
            String serialized = DuelListPrefs.getPreferences().getString("duel_list_filter", null);
            if (serialized == null) {
                return defaultFilter;
            }
            SerializersModule module = json.getSerializersModule();
            KClass filterClass = Reflection.getOrCreateKotlinClass(DuelListFilterCriteria.class);
            List arguments = Collections.emptyList();
            // The type is built as nullable, so a stored JSON null decodes to null and falls back
            // to the default; malformed text makes decodeFromString throw out of this method.
            cachedFilter = (DuelListFilterCriteria) json.decodeFromString(
                    SerializersKt.serializer(module, new TypeReference(filterClass, arguments, true)), serialized);
            return cachedFilter == null ? defaultFilter : cachedFilter;
        }
        return cachedFilter;
    }
}
