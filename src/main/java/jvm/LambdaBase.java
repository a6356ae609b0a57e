package jvm;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda, the base of a Kotlin lambda class of the given arity. Its one user
 * extends it raw next to a Function0&lt;Object&gt;, so the result type is fixed to Object.
 */
public abstract class LambdaBase extends Lambda<Object> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
