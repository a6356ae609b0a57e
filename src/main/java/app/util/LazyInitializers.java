package app.util;

import kotlin.jvm.functions.Function0;

import app.filter.DuelFilterCriteria;

/**
 * Initializers of lazy holders. DUEL_FILTER_CRITERIA gives the push criteria's serializer.
 */
public final class LazyInitializers {
    public static final Function0<Object> DUEL_FILTER_CRITERIA = () -> DuelFilterCriteria.Companion.serializer();

    private LazyInitializers() {
    }
}
