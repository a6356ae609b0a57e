package jvm;

/**
 * kotlin.jvm.internal.Ref.IntRef, a captured mutable int; {@code value} is its element. The real
 * class is final.
 */
public final class IntBox {

    public int value;
}
