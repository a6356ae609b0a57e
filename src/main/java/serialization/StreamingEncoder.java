package serialization;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * kotlinx.serialization.json.internal.StreamingJsonEncoder (internal) under its invented name.
 * It holds an Encoder; beginStructure gives the one for the structure's CompositeEncoder, whose
 * element writers take the arguments in the order the serializers pass them.
 */
public final class StreamingEncoder {
    public final Encoder encoder;
    public final CompositeEncoder output;
    public final Configuration configuration;

    public StreamingEncoder(Encoder encoder) {
        this(encoder, null);
    }

    private StreamingEncoder(Encoder encoder, CompositeEncoder output) {
        this.encoder = encoder;
        this.output = output;
        // Only the Json format has this setting; any other format gets every element.
        this.configuration = new Configuration(!(encoder instanceof JsonEncoder)
                || ((JsonEncoder) encoder).getJson().getConfiguration().getEncodeDefaults());
    }

    public StreamingEncoder beginStructure(SerialDescriptor descriptor) {
        return new StreamingEncoder(encoder, encoder.beginStructure(descriptor));
    }

    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        output.encodeIntElement(descriptor, index, value);
    }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        output.encodeBooleanElement(descriptor, index, value);
    }

    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        output.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void endStructure(SerialDescriptor descriptor) {
        output.endStructure(descriptor);
    }

    /**
     * The part of JsonConfiguration the serializers read.
     */
    public static final class Configuration {
        public final boolean encodeDefaults;

        public Configuration(boolean encodeDefaults) {
            this.encodeDefaults = encodeDefaults;
        }
    }
}
