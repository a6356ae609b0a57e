package app.calculator.ui;

/**
 * Companion of [ConditionSet] that provides its serializer.
 */
public final class ConditionSetCompanion {

    /**
     * Always returns the single shared ConditionSetSerializer instance.
     */
    public final h5.b_2 serializer() {
        return ConditionSetSerializer.INSTANCE;
    }
}
