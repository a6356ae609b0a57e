package h5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization.KSerializer under its compiled name. The Java serializers, their
 * companions and the primitive serializers in k5 are typed by it; it adds nothing to the real
 * interface.
 */
public interface b_2<T> extends KSerializer<T> {

    /**
     * A library serializer (ArrayListSerializer …) as a b_2: every call is handed on to it.
     */
    static <T> b_2<T> of(KSerializer<T> serializer) {
        if (serializer instanceof b_2) {
            return (b_2<T>) serializer;
        }
        return new b_2<T>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return serializer.getDescriptor();
            }

            @Override
            public T deserialize(Decoder decoder) {
                return serializer.deserialize(decoder);
            }

            @Override
            public void serialize(Encoder encoder, T value) {
                serializer.serialize(encoder, value);
            }
        };
    }
}
