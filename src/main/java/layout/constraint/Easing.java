package layout.constraint;

/**
 * The named easings of ConstraintLayout 2's Easing (androidx.constraintlayout.core.motion.utils),
 * which the ConstraintLayout on the class path lacks.
 */
final class Easing {
    /** Easing.NAMED_EASING. */
    static final String[] NAMED_EASING = {"standard", "accelerate", "decelerate", "linear"};

    private Easing() {
    }
}
