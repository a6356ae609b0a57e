/*
 * Converts DuelFilterCriteria to and from kotlinx.serialization. The static block builds one
 * shared instance and a descriptor with five optional elements, indexed 0 to 4 as
 * pushDelayInMinute, onePlayerCriteria, theOtherPlayerCriteria, isEnabled and id, and serialize,
 * deserialize and childSerializers all follow that order. serialize writes a field only when it
 * differs from its default or the format asks for defaults. deserialize records which indexes it
 * read in a bit mask, and the seen-bit constructor of DuelFilterCriteria fills in the rest. Both
 * player criteria go through PlayerCriteriaSerializer.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;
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

public final class DuelFilterCriteriaSerializer implements GeneratedSerializer {

    public static final DuelFilterCriteriaSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DuelFilterCriteriaSerializer serializer = new DuelFilterCriteriaSerializer();
        INSTANCE = serializer;
        // Every element is marked optional by the true flag, so input may omit any of them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("lanmetor.tool.mycard.monitor.push.DuelFilterCriteria", serializer, 5);
        serialDescriptor.addElement("pushDelayInMinute", true);
        serialDescriptor.addElement("onePlayerCriteria", true);
        serialDescriptor.addElement("theOtherPlayerCriteria", true);
        serialDescriptor.addElement("isEnabled", true);
        serialDescriptor.addElement("id", true);
        descriptor = serialDescriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        DuelFilterCriteria value = (DuelFilterCriteria) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Each comparison matches the default that the seen-bit constructor restores, so a delay
        // of 0 is left out and decodes back to 0.
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDesc, 0) || value.pushDelayInMinute != 0;
        if (shouldEncode) {
            output.encodeIntElement(serialDesc, 0, value.pushDelayInMinute);
        }

        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1) || value.onePlayerCriteria != null;
        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 1, PlayerCriteriaSerializer.INSTANCE, value.onePlayerCriteria);
        }

        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 2) || value.theOtherPlayerCriteria != null;
        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 2, PlayerCriteriaSerializer.INSTANCE, value.theOtherPlayerCriteria);
        }

        // Written only when false, since true is the value restored when the element is absent.
        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 3) || !value.isEnabled;
        if (shouldEncode) {
            output.encodeBooleanElement(serialDesc, 3, value.isEnabled);
        }

        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 4) || value.id != null;
        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.id);
        }

        output.endStructure(serialDesc);
    }

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Its result is not used; elements are always read through the index loop below.
        input.decodeSequentially();
        String id = null;
        // These locals are placeholders; only values whose bit is set in flag reach the object.
        boolean isEnabled = false;
        PlayerCriteria theOtherPlayerCriteria = null;
        PlayerCriteria onePlayerCriteria = null;
        int pushDelayInMinute = 0;
        int flag = 0;
        boolean notDone = true;

        while (notDone) {
            // Elements may arrive in any order or be missing, and each read sets bit 1 << index.
            // Reading only isEnabled and id gives flag 8 | 16 = 24.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    notDone = false;
                    break;
                case 0:
                    pushDelayInMinute = input.decodeIntElement(serialDesc, 0);
                    flag |= 1;
                    break;
                case 1:
                    // The value read so far is passed as the previous value for this element.
                    onePlayerCriteria = (PlayerCriteria) input.decodeNullableSerializableElement(serialDesc, 1, PlayerCriteriaSerializer.INSTANCE, onePlayerCriteria);
                    flag |= 2;
                    break;
                case 2:
                    theOtherPlayerCriteria = (PlayerCriteria) input.decodeNullableSerializableElement(serialDesc, 2, PlayerCriteriaSerializer.INSTANCE, theOtherPlayerCriteria);
                    flag |= 4;
                    break;
                case 3:
                    isEnabled = input.decodeBooleanElement(serialDesc, 3);
                    flag |= 8;
                    break;
                case 4:
                    id = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, id);
                    flag |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 stops decoding with this exception.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Missing elements get their defaults here, from flag, rather than from the placeholders
        // above.
        return new DuelFilterCriteria(flag, pushDelayInMinute, onePlayerCriteria, theOtherPlayerCriteria, isEnabled, id);
    }

    public KSerializer[] childSerializers() {

        // The order must match the descriptor's element indexes; the two criteria and id are
        // wrapped as nullable.
        return new KSerializer[]{IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(PlayerCriteriaSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PlayerCriteriaSerializer.INSTANCE),
                BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so this returns an empty array.
        return new KSerializer[0];
    }
}
