package jvm;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda, the base of a Kotlin lambda class of the given arity.
 */
public abstract class LambdaBase<R> extends Lambda<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
