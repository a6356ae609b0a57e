package app.registry;

import androidx.activity.ValueChecks;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
/**
 * All four lookup maps start as the one shared emptyMap(), so they are the same object
 * until reassigned.
 */
public final class ClassRegistry {

    public final Map typeToValue;
    public final Map typeToHandler;
    public final Map typeToFactory;
    public final Map typeToDefault;

    public ClassRegistry() {
        Map defaultMap = MapsKt.emptyMap();
        this.typeToValue = defaultMap;
        this.typeToHandler = defaultMap;
        this.typeToFactory = defaultMap;
        this.typeToDefault = defaultMap;
    }

    public static void requireValue(ClassRegistry registry, KClass kClass) {
        // Calling getClass() throws NullPointerException when registry is null, before any lookup.
        registry.getClass();
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        ValueChecks.check(registry.typeToValue.get(kClass));
    }

}
