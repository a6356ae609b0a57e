package u3;

/**
 * A ktor engine internal under its compiled name (unidentified). The code only builds one with
 * no arguments and returns it.
 */
public final class b_2 {
}
