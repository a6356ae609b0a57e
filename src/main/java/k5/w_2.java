package k5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization.internal.GeneratedSerializer under its compiled name. The Java serializers
 * implement the compiled members; the real members hand on to them, wrapping the library's Decoder
 * and Encoder in the classes those members take.
 */
public interface w_2 extends GeneratedSerializer, h5.b_2 {

    /**
     * childSerializers, in element order.
     */
    h5.b_2[] b();

    /**
     * typeParametersSerializers, which the decompiled serializers declare as void: they have no
     * type parameters.
     */
    default void a() {
    }

    /**
     * deserialize.
     */
    Object d(j5.b_2 decoder);

    /**
     * serialize.
     */
    void c(j5.c_2 encoder, Object value);

    /**
     * getDescriptor.
     */
    i5.g_2 e();

    @Override
    default KSerializer[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return e();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return d(new j5.b_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        c(new m5.s_2(encoder), value);
    }
}
