package app.registry;

import java.util.Collections;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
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
        // A provider found for the class is invoked with no type-argument serializers.
        Object provider = registry.typeToValue.get(kClass);
        if (provider instanceof Function1) {
            ((Function1) provider).invoke(Collections.emptyList());
        }
    }

}
