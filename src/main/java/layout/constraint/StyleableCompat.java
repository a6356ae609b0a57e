package layout.constraint;

/**
 * The styleable of constraintlayout 2 that the attributes copy reads, Motion; 1.1.3 has none of
 * its attributes, so no layout can set one and the array is empty.
 */
final class StyleableCompat {
    static final int[] Motion = {};

    private StyleableCompat() {
    }
}
