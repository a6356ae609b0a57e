package app.calculator.ui;

import kotlinx.serialization.KSerializer;

/**
 * Companion of [ConditionSet] that provides its serializer.
 */
public final class ConditionSetCompanion {

    /**
     * Always returns the single shared ConditionSetSerializer instance.
     */
    public final KSerializer serializer() {
        return ConditionSetSerializer.INSTANCE;
    }
}
