package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/**
 * A Job as the app's code sees it under its compiled name: d() is isActive, c(cause) is
 * cancel(cause).
 */
public interface l1_2 {

    /** isActive */
    boolean d();

    /** cancel(cause) */
    void c(CancellationException cause);
}
