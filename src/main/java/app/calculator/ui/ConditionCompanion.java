package app.calculator.ui;

import kotlinx.serialization.KSerializer;

/**
 * Companion of [Condition] that provides its serializer.
 */
public final class ConditionCompanion {

    /**
     * Always returns the single shared ConditionSerializer instance.
     */
    public final KSerializer serializer() {
        return ConditionSerializer.INSTANCE;
    }
}
