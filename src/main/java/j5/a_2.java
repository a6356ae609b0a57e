package j5;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * kotlinx.serialization.encoding.CompositeDecoder as the Java serializers call it: the structure
 * decoder that b_2.c begins, with each member handed on under its real name.
 */
public final class a_2 {

    public final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * decodeSequentially.
     */
    public final boolean t() {
        return decoder.decodeSequentially();
    }

    /**
     * decodeElementIndex: the next element's index, or -1 at the end.
     */
    public final int v(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    /**
     * decodeSerializableElement.
     */
    public final Object A(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * decodeIntElement.
     */
    public final int C(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    /**
     * decodeLongElement.
     */
    public final long m(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    /**
     * decodeStringElement.
     */
    public final String y(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    /**
     * endStructure.
     */
    public final void o(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
