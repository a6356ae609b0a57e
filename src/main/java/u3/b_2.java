package u3;

/**
 * A ktor engine part that the code only builds, with no arguments, and returns.
 */
public final class b_2 {
}
