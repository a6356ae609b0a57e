package app.calculator.ui;

/**
 * Companion of [Condition] that provides its serializer.
 */
public final class ConditionCompanion {

    /**
     * Always returns the single shared ConditionSerializer instance.
     */
    public final h5.b_2 serializer() {
        return ConditionSerializer.INSTANCE;
    }
}
