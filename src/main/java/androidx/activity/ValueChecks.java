package androidx.activity;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * What R8 left of SerializersModule's contextual lookup: a provider found for the class is
 * invoked with no type-argument serializers, and its result given back.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static Object check(Object provider) {
        return provider instanceof Function1 ? ((Function1) provider).invoke(Collections.emptyList()) : null;
    }
}
