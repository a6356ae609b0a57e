package b1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView.Adapter under its compiled name. The app's adapters implement its members under
 * their compiled names: f() is getItemCount, n the bind, o the bind with payloads and p the
 * holder creation (which R8 left without the view type). h, k and l notify item changes, and the
 * field h is the adapter's observable.
 */
public abstract class m0_2 extends RecyclerView.Adapter<m1_2> {

    /** The adapter's observable (mObservable). */
    public final Observable h;

    /** The adapter the compiled members notify: this one, or the one handed out by the library. */
    private final RecyclerView.Adapter<?> notified;

    public m0_2() {
        super();
        this.notified = this;
        this.h = new Observable(this);
    }

    private m0_2(RecyclerView.Adapter<?> notified) {
        super();
        this.notified = notified;
        this.h = new Observable(notified);
    }

    /**
     * An adapter that the library hands out (ViewPager2.getAdapter()) under this name: the
     * compiled members reach the given adapter. Null stays null.
     */
    public static m0_2 of(RecyclerView.Adapter<?> adapter) {
        if (adapter == null || adapter instanceof m0_2) {
            return (m0_2) adapter;
        }
        return new Handed(adapter);
    }

    /** getItemCount() */
    public abstract int f();

    /** onBindViewHolder(holder, position) */
    public abstract void n(m1_2 holder, int position);

    /** onBindViewHolder(holder, position, payloads) */
    public void o(m1_2 holder, int position, List payloads) {
        n(holder, position);
    }

    /** onCreateViewHolder(parent, viewType) */
    public abstract m1_2 p(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return f();
    }

    @Override
    public final void onBindViewHolder(m1_2 holder, int position) {
        n(holder, position);
    }

    @Override
    public final void onBindViewHolder(m1_2 holder, int position, List<Object> payloads) {
        o(holder, position, payloads);
    }

    @Override
    public final m1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return p((RecyclerView) parent);
    }

    /** notifyItemChanged(position) */
    public final void h(int position) {
        notified.notifyItemChanged(position);
    }

    /** notifyItemRangeChanged(start, count, payload) */
    public final void k(int start, int count, Object payload) {
        notified.notifyItemRangeChanged(start, count, payload);
    }

    /** notifyItemRemoved(position) */
    public final void l(int position) {
        notified.notifyItemRemoved(position);
    }

    /** A library adapter seen through m0_2; it is only notified, never attached. */
    private static final class Handed extends m0_2 {

        Handed(RecyclerView.Adapter<?> adapter) {
            super(adapter);
        }

        @Override
        public int f() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void n(m1_2 holder, int position) {
            throw new UnsupportedOperationException();
        }

        @Override
        public m1_2 p(RecyclerView parent) {
            throw new UnsupportedOperationException();
        }
    }

    /** The adapter's observable under its compiled member names. */
    public static final class Observable {

        private final RecyclerView.Adapter<?> adapter;

        Observable(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        /** notifyItemMoved(from, to) */
        public void c(int from, int to) {
            adapter.notifyItemMoved(from, to);
        }

        /** notifyItemRangeChanged(start, count, payload) */
        public void d(int start, int count, Object payload) {
            adapter.notifyItemRangeChanged(start, count, payload);
        }
    }
}
