package model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer SerializerCompanion hands out. Its model is not known (nothing uses either);
 * it is taken to be model.History, and hands on to History's generated serializer.
 */
public final class ModelSerializer implements h5.b_2<History> {

    public static final ModelSerializer INSTANCE = new ModelSerializer();

    private final KSerializer<History> serializer = History.Companion.serializer();

    private ModelSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, History value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public History deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
