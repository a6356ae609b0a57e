/*
 * Four distinct instances of one class: they share a toString and hashCode, but equality is
 * identity, so they stay unequal.
 */
package serialization;

public final class SerialKindVariants extends PolymorphicKind {
    public static final SerialKindVariants INSTANCE_A = new SerialKindVariants();
    public static final SerialKindVariants INSTANCE_B = new SerialKindVariants();
    public static final SerialKindVariants INSTANCE_C = new SerialKindVariants();
    public static final SerialKindVariants INSTANCE_D = new SerialKindVariants();
}
