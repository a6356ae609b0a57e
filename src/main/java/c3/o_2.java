package c3;

import android.transition.AutoTransition;

/**
 * The platform Transition R8 named o_2 (its exact kind is not known); an AutoTransition: fade
 * out, move and resize, fade in.
 */
public class o_2 extends AutoTransition {

    public o_2() {
        super();
    }
}
