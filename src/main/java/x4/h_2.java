package x4;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda under its compiled name; the constructor takes the arity.
 */
public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
