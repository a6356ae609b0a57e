/*
 * A Closeable that cancels a coroutine scope without a cause, letting a CloseableRegistry end the
 * scope along with its other resources.
 */
package app.websocket2;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeCloser implements Closeable {

    public final Object scope;

    @Override
    public final void close() {
        CoroutineScopeKt.cancel((CoroutineScope) this.scope, null);
    }

    public ScopeCloser(kotlinx.coroutines.internal.ContextScope scope) {
        this.scope = scope;
    }
}
