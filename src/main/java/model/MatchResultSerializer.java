/*
 * Converts MatchResult to and from any kotlinx.serialization format as a structure of three
 * elements: two strings and an int. One instance and one descriptor are created at class load and
 * shared, and the descriptor's element indices drive both directions. Decoding takes elements in
 * whatever order the format yields them and leaves the missing-field check to MatchResult's
 * constructor.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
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

public final class MatchResultSerializer implements GeneratedSerializer {
    public static final MatchResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new MatchResultSerializer();
        // Element names must be registered in index order, because deserialize, serialize and
        // childSerializers all assume index 0 is address, 1 is password and 2 is port.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("lanmetor.tool.mycard.model.MatchResult", INSTANCE, 3);
        generatedDescriptor.addElement("address", false);
        generatedDescriptor.addElement("password", false);
        generatedDescriptor.addElement("port", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor serialDescriptor = MatchResultSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        // Each local starts as null or 0 and keeps that value if its element is absent, so only
        // seenFields tells an absent element from a present one.
        String password = null;
        String address = null;
        int running = 1;
        int port = 0;
        // One bit per element index that has been decoded
        int seenFields = 0;
        // Loops until decodeElementIndex returns -1, the end marker. Elements may arrive in any
        // order, and a repeated element overwrites the earlier value while its bit stays set.
        while (running != 0) {
            final int index;
            if ((index = input.decodeElementIndex(serialDescriptor)) == -1) {
                running = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // An index beyond 2 cannot map to any field, so decoding stops here.
                        throw new UnknownFieldException(index);
                    }
                    port = input.decodeIntElement(serialDescriptor, 2);
                    seenFields |= 0x4;
                }
                else {
                    password = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 0x2;
                }
            }
            else {
                address = input.decodeStringElement(serialDescriptor, 0);
                seenFields |= 0x1;
            }
        }
        input.endStructure(serialDescriptor);
        // For input holding only address and port, seenFields is 0x1 | 0x4 = 0x5, so 0x5 & 0x7 is
        // 5, not 7, and the constructor throws.
        return new MatchResult(seenFields, address, password, port);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // MatchResult has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        final MatchResult matchResult = (MatchResult) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(matchResult, "value");
        final PluginGeneratedSerialDescriptor serialDescriptor = MatchResultSerializer.descriptor;
        // Encoder and value are null-checked first. The three elements are then written in index
        // order under the same indices that deserialize reads.
        final CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, matchResult.address);
        output.encodeStringElement(serialDescriptor, 1, matchResult.password);
        output.encodeIntElement(serialDescriptor, 2, matchResult.port);
        output.endStructure(serialDescriptor);
    }
    
    @Override
    public KSerializer[] childSerializers() {
        // Entry order must match the descriptor indices: address, password, port.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE };
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return MatchResultSerializer.descriptor;
    }
}
