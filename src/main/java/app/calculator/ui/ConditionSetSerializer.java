/*
 * Converts a ConditionSet to and from a three-element structure named conditions, deckCardCount
 * and label, at indices 0, 1 and 2. serialize writes all three in index order. deserialize reads
 * elements in whatever order the decoder reports them, records each one seen as a bit in
 * serialSeen, and passes that mask with the values to the matching ConditionSet constructor. The
 * static initializer creates the single INSTANCE before the descriptor because the descriptor
 * takes a reference to it.
 */
package app.calculator.ui;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The [ConditionSet] class serializer.
 */
public final class ConditionSetSerializer implements GeneratedSerializer {

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the element indices: the condition list serializer first, then
        // int, then string.
        return new KSerializer[]{ConditionSet.$childSerializers[0], IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = ConditionSet.$childSerializers;
        // Its return value is ignored, so elements are always read through the decodeElementIndex
        // loop below.
        composite.decodeSequentially();
        int index;
        boolean doContinue = true;
        Object cards = null;
        String label = null;
        int deckSize = 0;
        // Bits 1, 2 and 4 mark conditions, deckCardCount and label. For example, input carrying
        // only conditions and label gives 5 and leaves deckSize at 0.
        int serialSeen = 0;
        decoding:
        while (doContinue) {
            // DECODE_DONE ends the loop. Any index other than 0–2 throws UnknownFieldException.
            index = composite.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    doContinue = false;
                    break decoding;
                case 0:
                    // The earlier value is passed in, so a repeated conditions element is decoded
                    // with the previous list as its old value.
                    cards = composite.decodeSerializableElement(desc, 0, serializers[0], cards);
                    serialSeen |= 1;
                    break;
                case 1:
                    deckSize = composite.decodeIntElement(desc, 1);
                    serialSeen |= 2;
                    break;
                case 2:
                    label = composite.decodeStringElement(desc, 2);
                    serialSeen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new ConditionSet(serialSeen, (List) cards, deckSize, label);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConditionSet conditionSet = (ConditionSet) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, ConditionSet.$childSerializers[0], conditionSet.cards);
        output.encodeIntElement(desc, 1, conditionSet.deckSize);
        output.encodeStringElement(desc, 2, conditionSet.label);
        output.endStructure(desc);
    }

    public static final ConditionSetSerializer INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ConditionSetSerializer serializer = new ConditionSetSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("example.tool.mycard.main.tools.ConditionSet", serializer, 3);
        // Each element is registered as required, not optional, in the same order as the indices
        // that serialize and deserialize use.
        serialDescriptor.addElement("conditions", false);
        serialDescriptor.addElement("deckCardCount", false);
        serialDescriptor.addElement("label", false);
        descriptor = serialDescriptor;
    }
}
