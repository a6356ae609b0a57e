/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that also implements
 * FunctionAdapter, so an observer's identity follows the wrapped function rather than the wrapper
 * object. Each onChanged call passes the emitted value, unchanged and possibly null, to source.
 * Equality and hashing both derive from source. As a result, two wrappers built around one
 * function count as the same entry in any collection of observers, even when they were created
 * separately or with different kinds.
 */
package app.duel.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a function as an observer. Every kind behaves the same way: onChanged forwards the value to
 * source.invoke.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {

    /**
     * This is the only state read by onChanged, equals, hashCode and getFunctionDelegate, and it
     * is set once in the constructor. A null function is stored as is, and then hashCode and
     * onChanged throw NullPointerException.
     */
    public final Function1 source;
    /**
     * Any int is accepted. Values outside 0 to 5 in the methods, and outside 1 to 6 in the
     * constructor, fall to the default branch.
     */
    public final int kind;

    /**
     * Two wrappers are equal when they wrap the same source, whatever their kind. The other object
     * must implement both interfaces.
     */
    @Override
    public final boolean equals(Object obj) {
        // Both interfaces are checked before the cast, so a plain Observer or a lone
        // FunctionAdapter returns false instead of throwing ClassCastException.
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    // Intrinsics.areEqual tolerates null, so two null sources count as equal;
                    // otherwise source.equals decides. A wrapper compared with itself, or with
                    // another wrapper of the same function, returns true.
                    return Intrinsics.areEqual(this.source, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.source, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.source, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.source, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.source, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.source, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.source, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Every kind stores the function unchanged; kind is only recorded.
     */
    public LiveDataObserver(int kind, Function1 function) {
        // kind is assigned before the switch, so every branch leaves both final fields set.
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

    /**
     * The result of source.invoke is discarded. An exception thrown by the function propagates out
     * of onChanged to the LiveData dispatch.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                source.invoke(obj);
                return;
            case 1:
                source.invoke(obj);
                return;
            case 2:
                source.invoke(obj);
                return;
            case 3:
                source.invoke(obj);
                return;
            case 4:
                source.invoke(obj);
                return;
            case 5:
                source.invoke(obj);
                return;
            default:
                source.invoke(obj);
                return;
        }
    }

    /**
     * The hash comes from source alone, which keeps it consistent with equals across kinds.
     */
    @Override
    public final int hashCode() {
        // Wrappers of one function share this hash whatever their kind, which keeps them in the
        // same bucket as equals requires.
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
    public final Function getFunctionDelegate() {
        return this.source;
    }
}
