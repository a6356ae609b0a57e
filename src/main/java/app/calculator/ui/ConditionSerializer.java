package app.calculator.ui;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The [Condition] class serializer, written like {@link ConditionSetSerializer}. Every element is
 * optional: a missing one takes the default of the serialization constructor, and only values
 * that differ from those defaults are written.
 */
public final class ConditionSerializer implements k5.w_2 {

    public static final ConditionSerializer INSTANCE;

    public static final k5.t0_2 descriptor;

    private static final h5.b_2 NULLABLE_STRING = h5.b_2.of(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));

    @Override
    public final h5.b_2[] b() {
        return new h5.b_2[]{NULLABLE_STRING, k5.d0_2.a, k5.d0_2.a, NULLABLE_STRING, h5.b_2.of(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object d(j5.b_2 decoder) {
        CompositeDecoder input = decoder.decoder.beginStructure(descriptor);
        int seen = 0;
        String remark = null;
        int type = 0;
        int collectionCount = 0;
        String collectionName = null;
        boolean isInverted = false;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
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
                    throw new h5.c_2(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new Condition(seen, remark, type, collectionCount, collectionName, isInverted);
    }

    @Override
    public final void c(j5.c_2 encoder, Object value) {
        Condition condition = (Condition) value;
        CompositeEncoder output = encoder.encoder.beginStructure(descriptor);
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
    public final i5.g_2 e() {
        return descriptor;
    }

    static {
        ConditionSerializer serializer = new ConditionSerializer();
        INSTANCE = serializer;
        // The element names are those of raw/calculator_examples.json.
        k5.t0_2 serialDescriptor = new k5.t0_2("example.tool.mycard.main.tools.Condition", serializer, 5);
        serialDescriptor.m("remark", true);
        serialDescriptor.m("type", true);
        serialDescriptor.m("collectionCount", true);
        serialDescriptor.m("collectionName", true);
        serialDescriptor.m("isInverted", true);
        descriptor = serialDescriptor;
    }
}
