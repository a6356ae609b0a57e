/*
 * Encodes and decodes DuelListFilterCriteria with kotlinx.serialization as a structure of five
 * optional elements, indexed 0 to 4 in the order the descriptor adds them. The descriptor, the
 * child serializers, serialize and deserialize all rely on that one index order, so adding,
 * removing or reordering an element means changing all four together.
 */
package app.duel;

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

import app.filter.DuelFilterCriteria;
import app.filter.DuelFilterCriteriaSerializer;

/**
 * The serializer of {@link DuelListFilterCriteria}, in the plugin's shape: five optional elements
 * in field order, a value equal to its default left out.
 */
public final class DuelListFilterCriteriaSerializer implements GeneratedSerializer<DuelListFilterCriteria> {

    /**
     * Declared before the static block, so it is already set when the descriptor is built with it.
     */
    public static final DuelListFilterCriteriaSerializer INSTANCE = new DuelListFilterCriteriaSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("app.duel.DuelListFilterCriteria", INSTANCE, 5);
        // The true marks each element optional, which lets serialize leave defaults out and
        // deserialize accept input without them.
        descriptor.addElement("sortBy", true);
        descriptor.addElement("keyword", true);
        descriptor.addElement("isAscending", true);
        descriptor.addElement("minimumDurationMinute", true);
        descriptor.addElement("duelCriteria", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One serializer per element, in index order: keyword and duelCriteria are nullable, and
        // the other three are primitive.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE, IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) DuelFilterCriteriaSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, DuelListFilterCriteria value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Each element is written only when the format asks for defaults or the value differs from
        // its default (0, null, true, 0, null). For example, sortBy 2 and isAscending false, with
        // every other field at its default, write just elements 0 and 2.
        if (out.shouldEncodeElementDefault(desc, 0) || value.sortBy != 0) {
            out.encodeIntElement(desc, 0, value.sortBy);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || value.keyword != null) {
            out.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.keyword);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || !value.isAscending) {
            out.encodeBooleanElement(desc, 2, value.isAscending);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || value.minimumDurationMinute != 0) {
            out.encodeIntElement(desc, 3, value.minimumDurationMinute);
        }
        if (out.shouldEncodeElementDefault(desc, 4) || value.duelCriteria != null) {
            out.encodeNullableSerializableElement(desc, 4, (KSerializer) DuelFilterCriteriaSerializer.INSTANCE, value.duelCriteria);
        }
        out.endStructure(desc);
    }

    @Override
    @SuppressWarnings("unchecked")
    public DuelListFilterCriteria deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit mask of the elements read, one bit per index (1, 2, 4, 8, 16). The locals below
        // start at the defaults that serialize leaves out, so a missing element keeps its default.
        int seen = 0;
        int sortBy = 0;
        String keyword = null;
        boolean isAscending = true;
        int minimumDurationMinute = 0;
        DuelFilterCriteria duelCriteria = null;
        while (true) {
            // Loops until the decoder reports DECODE_DONE. An element read twice is simply
            // overwritten, and its bit is set again.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    input.endStructure(desc);
                    // For example, input holding only sortBy and minimumDurationMinute ends with
                    // seen 1 | 8 = 9, and the other three fields stay at their defaults.
                    return new DuelListFilterCriteria(seen, sortBy, keyword, isAscending, minimumDurationMinute, duelCriteria);
                case 0:
                    sortBy = input.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value goes in as the previous value; it is null unless keyword
                    // already appeared earlier in the input.
                    keyword = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, keyword);
                    seen |= 2;
                    break;
                case 2:
                    isAscending = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    minimumDurationMinute = input.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    duelCriteria = (DuelFilterCriteria) input.decodeNullableSerializableElement(desc, 4,
                            (KSerializer) DuelFilterCriteriaSerializer.INSTANCE, duelCriteria);
                    seen |= 16;
                    break;
                default:
                    // An index outside 0 to 4 stops decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
    }
}
