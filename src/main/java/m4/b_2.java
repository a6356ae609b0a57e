package m4;

import kotlin.Function;

/**
 * kotlin.Function, the marker of every Kotlin function type, under its compiled name. It is not
 * generic, as the compiled code names it raw; it is a Function of Object, so that a Lambda (a
 * Function of Object too) may also be one.
 */
public interface b_2 extends Function<Object> {
}
