package i5;

import kotlinx.serialization.descriptors.StructureKind;

/**
 * kotlinx.serialization.descriptors.StructureKind under its compiled name; {@code d} is OBJECT.
 */
public final class m_2 {

    public static final StructureKind d = StructureKind.OBJECT.INSTANCE;

    private m_2() {
    }
}
