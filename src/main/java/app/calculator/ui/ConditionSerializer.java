/*
 * Converts Condition values to and from kotlinx.serialization formats by element index, using a
 * descriptor of five elements that is built once in the static block. deserialize loops over
 * whatever indices the decoder reports, keeps the last value for each index and records in a
 * bitmask which indices appeared. That mask goes to the Condition constructor together with the
 * values. serialize leaves out an element whose value equals its default unless the format asks
 * for defaults.
 */
package app.calculator.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The [Condition] class serializer, written like {@link ConditionSetSerializer}. Every element is
 * optional: a missing one takes the default of the serialization constructor, and only values
 * that differ from those defaults are written.
 */
public final class ConditionSerializer implements GeneratedSerializer {

    public static final ConditionSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * One nullable wrapper serves both string elements, remark (index 0) and collectionName (index
     * 3).
     */
    private static final KSerializer NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices 0 to 4.
        return new KSerializer[]{NULLABLE_STRING, IntSerializer.INSTANCE, IntSerializer.INSTANCE, NULLABLE_STRING, BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Condition has no type parameters, so this array is empty.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i is set when element i is decoded. For example, input with only type and isInverted
        // gives 2 + 16 = 18.
        int seen = 0;
        String remark = null;
        // These starting values are what the constructor receives for elements that never appear.
        int type = 0;
        int collectionCount = 0;
        String collectionName = null;
        boolean isInverted = false;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // DECODE_DONE means the structure has no more elements.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    remark = (String) input.decodeNullableSerializableElement(descriptor, 0, NULLABLE_STRING, remark);
                    break;
                case 1:
                    type = input.decodeIntElement(descriptor, 1);
                    break;
                case 2:
                    collectionCount = input.decodeIntElement(descriptor, 2);
                    break;
                case 3:
                    collectionName = (String) input.decodeNullableSerializableElement(descriptor, 3, NULLABLE_STRING, collectionName);
                    break;
                case 4:
                    isInverted = input.decodeBooleanElement(descriptor, 4);
                    break;
                default:
                    // An index beyond the five declared elements fails the whole decode.
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        // endStructure closes the structure that beginStructure opened, after every element has
        // been read.
        input.endStructure(descriptor);
        return new Condition(seen, remark, type, collectionCount, collectionName, isInverted);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Condition condition = (Condition) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each element is compared with its own default: remark null, type 1, collectionCount 3,
        // collectionName null, isInverted false. Under Json.Default, which does not encode
        // defaults, a Condition with type 1, count 3 and the other defaults encodes as {}.
        if (output.shouldEncodeElementDefault(descriptor, 0) || condition.remark != null) {
            output.encodeNullableSerializableElement(descriptor, 0, NULLABLE_STRING, condition.remark);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || condition.type != 1) {
            output.encodeIntElement(descriptor, 1, condition.type);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || condition.collectionCount != 3) {
            output.encodeIntElement(descriptor, 2, condition.collectionCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || condition.collectionName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, NULLABLE_STRING, condition.collectionName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || condition.isInverted) {
            output.encodeBooleanElement(descriptor, 4, condition.isInverted);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ConditionSerializer serializer = new ConditionSerializer();
        // The descriptor takes this instance as its serializer, so the instance is created first.
        INSTANCE = serializer;
        // The element names are those of raw/calculator_examples.json.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("example.tool.mycard.main.tools.Condition", serializer, 5);
        serialDescriptor.addElement("remark", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("collectionCount", true);
        serialDescriptor.addElement("collectionName", true);
        serialDescriptor.addElement("isInverted", true);
        descriptor = serialDescriptor;
    }
}
