package util;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Closeables registered with add(); close() closes them all, newest first, and forgets them.
 */
public final class CloseableRegistry implements Closeable {
    private final ArrayList<Closeable> closeables = new ArrayList<>();

    public synchronized void add(Closeable closeable) {
        closeables.add(closeable);
    }

    @Override
    public void close() {
        ArrayList<Closeable> toClose;
        synchronized (this) {
            toClose = new ArrayList<>(closeables);
            closeables.clear();
        }
        for (int i = toClose.size() - 1; i >= 0; i--) {
            try {
                toClose.get(i).close();
            } catch (IOException ignored) {
                // one failing resource does not keep the others open
            }
        }
    }
}
