/*
 * Converts PlayerCriteria to and from kotlinx.serialization. The static block creates the single
 * instance and a descriptor with four optional elements, indexed as rankStart, rankEnd,
 * requireFollowed and requiredTag; encoding, decoding and childSerializers follow that order.
 * serialize omits fields that hold their defaults unless the format asks for defaults. deserialize
 * collects one bit per element read, so the seen-bit constructor of PlayerCriteria can restore the
 * omitted ones. DuelFilterCriteriaSerializer uses it for both player criteria.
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

public final class PlayerCriteriaSerializer implements GeneratedSerializer {

    public static final PlayerCriteriaSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlayerCriteriaSerializer serializer = new PlayerCriteriaSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("lanmetor.tool.mycard.monitor.push.DuelFilterCriteria.PlayerCriteria", serializer, 4);
        serialDescriptor.addElement("rankStart", true);
        serialDescriptor.addElement("rankEnd", true);
        serialDescriptor.addElement("requireFollowed", true);
        serialDescriptor.addElement("requiredTag", true);
        descriptor = serialDescriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        PlayerCriteria self = (PlayerCriteria) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Omitted when -1, the value restored on decode; a bound of 0 is still written.
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDesc, 0) || self.rankStart != -1;
        if (shouldEncode) {
            output.encodeIntElement(serialDesc, 0, self.rankStart);
        }

        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1) || self.rankEnd != -1;
        if (shouldEncode) {
            output.encodeIntElement(serialDesc, 1, self.rankEnd);
        }

        // Written only when true, since false is restored when the element is absent.
        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 2) || self.requireFollowed;
        if (shouldEncode) {
            output.encodeBooleanElement(serialDesc, 2, self.requireFollowed);
        }

        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 3) || self.requiredTag != null;
        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.requiredTag);
        }

        output.endStructure(serialDesc);
    }

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        String requiredTag = null;
        boolean requireFollowed = false;
        // The zero placeholders never reach the object for an absent rank: the constructor sets
        // unseen ranks to -1.
        int rankEnd = 0;
        int seen = 0;
        int rankStart = 0;
        boolean notDone = true;

        while (notDone) {
            // Reading only rankEnd and requiredTag gives seen = 2 | 8 = 10, so rankStart comes
            // back as -1 and requireFollowed as false.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    notDone = false;
                    break;
                case 0:
                    rankStart = input.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    rankEnd = input.decodeIntElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    requireFollowed = input.decodeBooleanElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    requiredTag = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, requiredTag);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 stops decoding with this exception.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        return new PlayerCriteria(seen, rankStart, rankEnd, requireFollowed, requiredTag);
    }


    public KSerializer[] childSerializers() {

        // The order must match the descriptor indexes; only requiredTag is nullable.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
