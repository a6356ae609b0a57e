package sync.queue;

import support.Intrinsics;

/**
 * Lock-based version: each compare-and-set holds the future's monitor, so it is atomic only
 * against other callers that lock the same future.
 */
public final class SynchronizedUpdaters extends Intrinsics {
    public SynchronizedUpdaters() {
        super(0);
    }

    @Override
    public final boolean compareAndSetState(final AsyncResult future, final StateNode expect) {
        // As in the lock-free version, a successful swap always stores StateNode.EMPTY.
        final StateNode empty = StateNode.EMPTY;
        synchronized (future) {
            final boolean result;
            if (future.state == expect) {
                future.state = empty;
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public final boolean compareAndSetValue(final AsyncResult future, final Object expect, final Object update) {
        final boolean result;
        synchronized (future) {
            if (future.value == expect) {
                future.value = update;
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean compareAndSetHead(final AsyncResult future, final QueueNode expect, final QueueNode update) {
        final boolean result;
        synchronized (future) {
            if (future.head == expect) {
                future.head = update;
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public final void lazySetNext(final QueueNode node, final QueueNode next) {
        // A plain write; the field is volatile, so other threads still see it.
        node.next = next;
    }

    @Override
    public final void lazySetThread(final QueueNode node, final Thread thread) {
        node.thread = thread;
    }
}
