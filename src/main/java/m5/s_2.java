package m5;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization.json.internal.StreamingJsonEncoder as the Java serializers call it. R8
 * devirtualised their CompositeEncoder calls to this class, so it is both the Encoder they are
 * handed and, after {@code a}, the structure encoder they write elements to. Each member hands on
 * to the real Encoder or CompositeEncoder.
 */
public final class s_2 extends j5.c_2 {

    public final CompositeEncoder output;

    /**
     * The element that {@code f} announced and {@code l} writes.
     */
    private SerialDescriptor pendingDescriptor;

    private int pendingIndex;

    public s_2(Encoder encoder) {
        this(encoder, null);
    }

    public s_2(Encoder encoder, CompositeEncoder output) {
        super(encoder);
        this.output = output;
    }

    /**
     * beginStructure.
     */
    public final s_2 a(SerialDescriptor descriptor) {
        return new s_2(encoder, encoder.beginStructure(descriptor));
    }

    /**
     * encodeSerializableElement.
     */
    public final void n(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        output.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * encodeIntElement, in the order R8 left the arguments: index, value, descriptor.
     */
    public final void k(int index, int value, SerialDescriptor descriptor) {
        output.encodeIntElement(descriptor, index, value);
    }

    /**
     * encodeStringElement.
     */
    public final void r(SerialDescriptor descriptor, int index, String value) {
        output.encodeStringElement(descriptor, index, value);
    }

    /**
     * The first half of encodeLongElement, which R8 split in two: it names the element that the
     * following {@code l} writes.
     */
    public final boolean f(SerialDescriptor descriptor, int index) {
        pendingDescriptor = descriptor;
        pendingIndex = index;
        return true;
    }

    /**
     * The second half of encodeLongElement: writes the value for the element {@code f} named.
     */
    public final void l(long value) {
        output.encodeLongElement(pendingDescriptor, pendingIndex, value);
    }

    /**
     * endStructure.
     */
    public final void s(SerialDescriptor descriptor) {
        output.endStructure(descriptor);
    }
}
