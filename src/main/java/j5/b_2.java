package j5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * kotlinx.serialization.encoding.Decoder as the Java serializers call it. k5.w_2's real
 * {@code deserialize} wraps the library's Decoder in this class and hands it to {@code d}.
 */
public final class b_2 {

    public final Decoder decoder;

    public b_2(Decoder decoder) {
        this.decoder = decoder;
    }

    /**
     * beginStructure.
     */
    public final a_2 c(SerialDescriptor descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
