/*
 * Element type exposing an INITIAL_PHASE constant, which initialPhase() fixes at 0.
 */
package app.coroutine;

public interface StartupDefaults extends Element {
    int INITIAL_PHASE = initialPhase();

    static int initialPhase() {
        return 0;
    }
}
