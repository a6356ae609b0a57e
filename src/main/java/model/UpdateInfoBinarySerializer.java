/*
 * Converts UpdateInfoBinary to and from a one-element structure whose only element, fsize, holds
 * the long size. One shared instance and one descriptor are built at class load, and
 * UpdateInfoSerializer uses this instance for element 0 of UpdateInfo.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdateInfoBinarySerializer implements GeneratedSerializer {
    public static final UpdateInfoBinarySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new UpdateInfoBinarySerializer();
        // The element count given here, 1, must equal the number of addElement calls that follow.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("lanmetor.tool.mycard.model.UpdateInfo.Binary", INSTANCE, 1);
        generatedDescriptor.addElement("fsize", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor serialDescriptor = UpdateInfoBinarySerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        long size = 0L;
        int running = 1;
        int seenFields = 0;
        // Reads indices until -1 ends the structure. Only index 0 is known, and a repeated fsize
        // keeps the last value read.
        while (running != 0) {
            final int index;
            if ((index = input.decodeElementIndex(serialDescriptor)) == -1) {
                running = 0;
            }
            else {
                if (index != 0) {
                    // Any index other than 0 cannot map to size, so decoding aborts.
                    throw new UnknownFieldException(index);
                }
                size = input.decodeLongElement(serialDescriptor, 0);
                seenFields |= 0x1;
            }
        }
        input.endStructure(serialDescriptor);
        // An empty structure leaves seenFields at 0 and size at 0L, so the constructor throws
        // instead of returning a size of 0.
        return new UpdateInfoBinary(seenFields, size);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        final UpdateInfoBinary updateInfoBinary = (UpdateInfoBinary) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(updateInfoBinary, "value");
        final PluginGeneratedSerialDescriptor serialDescriptor = UpdateInfoBinarySerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Writes under index 0, the same index that deserialize reads into size.
        output.encodeLongElement(serialDescriptor, 0, updateInfoBinary.size);
        output.endStructure(serialDescriptor);
    }
    
    @Override
    public KSerializer[] childSerializers() {
        // One entry, matching the single element in the descriptor.
        return new KSerializer[] { LongSerializer.INSTANCE };
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return UpdateInfoBinarySerializer.descriptor;
    }
}
