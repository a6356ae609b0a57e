package m4;

import kotlin.Function;

/**
 * kotlin.Function, the marker of every Kotlin function type, under its compiled name.
 */
public interface b_2 extends Function<Object> {
}
