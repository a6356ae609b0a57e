package u3;

/**
 * A ktor engine internal, not identified. The code only builds one with no arguments and returns
 * it.
 */
public final class b_2 {
}
