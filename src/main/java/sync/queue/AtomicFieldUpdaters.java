package sync.queue;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import support.Intrinsics;

/**
 * Lock-free version of the update operations, built on reflective field updaters.
 * SynchronizedUpdaters offers the same operations with locks.
 */
public final class AtomicFieldUpdaters extends Intrinsics {
    /**
     * Each updater must target the matching volatile field of AsyncResult or QueueNode.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicFieldUpdaters(final AtomicReferenceFieldUpdater threadUpdater, final AtomicReferenceFieldUpdater nextUpdater, final AtomicReferenceFieldUpdater headUpdater, final AtomicReferenceFieldUpdater stateUpdater, final AtomicReferenceFieldUpdater valueUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean compareAndSetState(final AsyncResult future, final StateNode expect) {
        // A successful swap always stores StateNode.EMPTY; the caller cannot choose the new state.
        final StateNode empty = StateNode.EMPTY;
        boolean result;
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(future, expect, empty)) {
                result = true;
                return result;
            }
        } while (updater.get(future) == expect);
        result = false;
        return result;
    }

    @Override
    public final boolean compareAndSetValue(final AsyncResult future, final Object expect, final Object update) {
        boolean result;
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                result = true;
                return result;
            }
        } while (updater.get(future) == expect);
        result = false;
        return result;
    }

    @Override
    public final boolean compareAndSetHead(final AsyncResult future, final QueueNode expect, final QueueNode update) {
        boolean result;
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.headUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                result = true;
                return result;
            }
        } while (updater.get(future) == expect);
        result = false;
        return result;
    }

    @Override
    public final void lazySetNext(final QueueNode node, final QueueNode next) {
        // lazySet is an ordered write without a full fence, so other threads may see the old value
        // for a short time.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void lazySetThread(final QueueNode node, final Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }
}
