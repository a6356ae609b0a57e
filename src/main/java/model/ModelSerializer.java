/*
 * A singleton KSerializer for History that hands every call (descriptor lookup, decoding and
 * encoding) straight to the serializer that kotlinx.serialization generates for History's
 * companion.
 */
package model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer SerializerCompanion hands out: History's (nothing uses it).
 */
public final class ModelSerializer implements KSerializer<History> {
    public static final ModelSerializer INSTANCE = new ModelSerializer();

    /**
     * Fetched once when INSTANCE is built, so every delegated call uses the same generated
     * serializer.
     */
    private final KSerializer<History> serializer = History.Companion.serializer();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ModelSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public History deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, History value) {
        serializer.serialize(encoder, value);
    }
}
