/*
 * Cancellation with a fixed message; coroutines treat it as cancellation, not a failure.
 */
package app.websocket2;

import java.util.concurrent.CancellationException;

public final class FrameTimeoutException extends CancellationException {

    public FrameTimeoutException() {
        super("Long time no frame!");
    }
}
