package layout.constraint;

/**
 * The styleables the copies here read. ATTRIBUTES is constraintlayout 2's Motion; 1.1.3 has none
 * of its attributes, so no layout can set one and the array is empty. HELPER_ATTRIBUTES is
 * ConstraintLayout_Layout.
 */
final class StyleableCompat {
    static final int[] ATTRIBUTES = {};
    static final int[] HELPER_ATTRIBUTES = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout;

    private StyleableCompat() {
    }
}
