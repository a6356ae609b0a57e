package app.duel.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a function as an observer. Every kind behaves the same way: onChanged forwards the value to
 * source.n.
 */
public final class LiveDataObserver implements Observer, x4.e_2 {

    public final w4.l_2 source;
    public final int kind;

    /**
     * Two wrappers are equal when they wrap the same source, whatever their kind. The other object
     * must implement both interfaces.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof x4.e_2)) {
                    return Intrinsics.areEqual(this.source, ((x4.e_2) obj).a());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof x4.e_2)) {
                    return Intrinsics.areEqual(this.source, ((x4.e_2) obj).a());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof x4.e_2)) {
                    return Intrinsics.areEqual(this.source, ((x4.e_2) obj).a());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof x4.e_2)) {
                    return Intrinsics.areEqual(this.source, ((x4.e_2) obj).a());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof x4.e_2)) {
                    return Intrinsics.areEqual(this.source, ((x4.e_2) obj).a());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof x4.e_2)) {
                    return Intrinsics.areEqual(this.source, ((x4.e_2) obj).a());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof x4.e_2)) {
                    return Intrinsics.areEqual(this.source, ((x4.e_2) obj).a());
                }
                return false;
        }
    }

    /**
     * Every kind stores the function unchanged; kind is only recorded.
     */
    public LiveDataObserver(int kind, w4.l_2 function) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = function;
                return;
            case 2:
                this.source = function;
                return;
            case 3:
                this.source = function;
                return;
            case 4:
                this.source = function;
                return;
            case 5:
                this.source = function;
                return;
            case 6:
                this.source = function;
                return;
            default:
                this.source = function;
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        w4.l_2 function = this.source;
        switch (kind) {
            case 0:
                function.n(obj);
                return;
            case 1:
                function.n(obj);
                return;
            case 2:
                function.n(obj);
                return;
            case 3:
                function.n(obj);
                return;
            case 4:
                function.n(obj);
                return;
            case 5:
                function.n(obj);
                return;
            default:
                function.n(obj);
                return;
        }
    }

    /**
     * The hash comes from source alone, which keeps it consistent with equals across kinds.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.source.hashCode();
            case 1:
                return this.source.hashCode();
            case 2:
                return this.source.hashCode();
            case 3:
                return this.source.hashCode();
            case 4:
                return this.source.hashCode();
            case 5:
                return this.source.hashCode();
            default:
                return this.source.hashCode();
        }
    }

    /**
     * Exposes the wrapped function so that equals on another wrapper can compare sources.
     */
    @Override
    public final m4.b_2 a() {
        return this.source;
    }
}
