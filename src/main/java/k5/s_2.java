package k5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * kotlinx.serialization.internal.EnumSerializer under its compiled name; {@code a} holds the enum
 * values. The real class is final, so every call is handed on to one built from the same values.
 */
public final class s_2 implements kotlinx.serialization.KSerializer {

    public final Enum[] a;

    private final EnumSerializer serializer;

    public s_2(String serialName, Enum[] values) {
        this.a = values;
        this.serializer = new EnumSerializer(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, (Enum) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
