package sync.queue;

public final class QueueNode {
    /**
     * Built without recording a thread, so creating it never touches AsyncResult.UPDATERS.
     */
    public static final QueueNode SENTINEL = new QueueNode(0);
    public volatile Thread thread;
    public volatile QueueNode next;

    public QueueNode() {
        AsyncResult.UPDATERS.lazySetThread(this, Thread.currentThread());
    }

    // Creates a node without recording the current thread.
    public QueueNode(int ignored) {
    }
}
