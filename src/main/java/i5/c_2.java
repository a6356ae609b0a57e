package i5;

import kotlinx.serialization.descriptors.PolymorphicKind;

/**
 * kotlinx.serialization.descriptors.PolymorphicKind under its compiled name; {@code a} is OPEN.
 */
public final class c_2 {

    public static final PolymorphicKind a = PolymorphicKind.OPEN.INSTANCE;

    private c_2() {
    }
}
