/*
 * Abstract SerialKind; SerialKindVariants is the subclass defined here.
 */
package serialization;

public abstract class PolymorphicKind extends SerialKind {}
