/*
 * Converts UpdateInfo to and from an eleven-element structure. Element 0 is a nested
 * UpdateInfoBinary handled by UpdateInfoBinarySerializer, element 8 is a long, and the rest are
 * strings. One shared instance and one descriptor are built at class load, and every method
 * addresses elements by the descriptor's indices. Decoding accepts elements in any order, records
 * each in a bitmask and lets UpdateInfo's constructor reject input with any element missing, while
 * encoding writes all eleven in index order.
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
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateInfoSerializer implements GeneratedSerializer {
    public static final UpdateInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new UpdateInfoSerializer();
        // Registration order fixes the bit each element sets in deserialize, the write order in
        // serialize and the entry order in childSerializers. "installUrl" (4) and "install_url"
        // (5) are distinct elements, held in installUrl and installUrlRaw.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("lanmetor.tool.mycard.model.UpdateInfo", INSTANCE, 11);
        generatedDescriptor.addElement("binary", false);
        generatedDescriptor.addElement("build", false);
        generatedDescriptor.addElement("changelog", false);
        generatedDescriptor.addElement("direct_install_url", false);
        generatedDescriptor.addElement("installUrl", false);
        generatedDescriptor.addElement("install_url", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("update_url", false);
        generatedDescriptor.addElement("updated_at", false);
        generatedDescriptor.addElement("version", false);
        generatedDescriptor.addElement("versionShort", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor serialDescriptor = UpdateInfoSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        // binary is held as Object because it also serves as the previous value handed to
        // decodeSerializableElement when the element repeats.
        Object binary = null;
        String build = null;
        String changelog = null;
        String versionShort = null;
        String installUrl = null;
        String directInstallUrl = null;
        String installUrlRaw = null;
        String name = null;
        // Each local starts as null or 0L and keeps that value when its element is absent, so only
        // seenFields tells an absent element from a present one.
        long updatedAt = 0L;
        String updateUrl = null;
        String version = null;
        int running = 1;
        // One bit per element index that has been decoded
        int seenFields = 0;
        // Runs until decodeElementIndex returns -1. The cases are listed out of index order, but
        // each index sets only its own bit, 1 shifted left by the index, so case 8 sets 0x100.
        while (running != 0) {
            final int index;
            if ((index = input.decodeElementIndex(serialDescriptor)) == -1) {
                running = 0;
            }
            else {
                switch (index) {
                    case 5: {
                        installUrlRaw = input.decodeStringElement(serialDescriptor, 5);
                        seenFields |= 0x20;
                        // continue returns to the loop test, so no case falls through into the
                        // next one.
                        continue;
                    }
                    case 4: {
                        installUrl = input.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    }
                    case 3: {
                        directInstallUrl = input.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 0x8;
                        continue;
                    }
                    case 2: {
                        changelog = input.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 0x4;
                        continue;
                    }
                    case 1: {
                        build = input.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 0x2;
                        continue;
                    }
                    case 0: {
                        // If binary arrives twice, the earlier decoded value is passed as the old
                        // value and the returned value replaces it.
                        binary = input.decodeSerializableElement(serialDescriptor, 0, UpdateInfoBinarySerializer.INSTANCE, binary);
                        seenFields |= 0x1;
                        continue;
                    }
                    case 6: {
                        name = input.decodeStringElement(serialDescriptor, 6);
                        seenFields |= 0x40;
                        continue;
                    }
                    case 7: {
                        updateUrl = input.decodeStringElement(serialDescriptor, 7);
                        seenFields |= 0x80;
                        continue;
                    }
                    case 8: {
                        // updated_at is the only top-level element read as a long.
                        updatedAt = input.decodeLongElement(serialDescriptor, 8);
                        seenFields |= 0x100;
                        continue;
                    }
                    case 9: {
                        version = input.decodeStringElement(serialDescriptor, 9);
                        seenFields |= 0x200;
                        continue;
                    }
                    case 10: {
                        versionShort = input.decodeStringElement(serialDescriptor, 10);
                        seenFields |= 0x400;
                        continue;
                    }
                    default: {
                        // Any index outside 0 to 10 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The cast is needed because binary was held as Object, and with all bits present it was
        // set by case 0. For example, input lacking changelog ends with seenFields 0x7FB, and the
        // constructor throws.
        return new UpdateInfo(seenFields, (UpdateInfoBinary)binary, build, changelog, directInstallUrl, installUrl, installUrlRaw, name, updateUrl, updatedAt, version, versionShort);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // UpdateInfo has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        final UpdateInfo updateInfo = (UpdateInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(updateInfo, "value");
        final PluginGeneratedSerialDescriptor serialDescriptor = UpdateInfoSerializer.descriptor;
        // Writes the elements in descriptor order under the same indices that deserialize switches
        // on. Element 0 is delegated to the UpdateInfoBinarySerializer instance, so the nested
        // size becomes its own structure.
        final CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, UpdateInfoBinarySerializer.INSTANCE, updateInfo.binary);
        output.encodeStringElement(serialDescriptor, 1, updateInfo.build);
        output.encodeStringElement(serialDescriptor, 2, updateInfo.changelog);
        output.encodeStringElement(serialDescriptor, 3, updateInfo.directInstallUrl);
        output.encodeStringElement(serialDescriptor, 4, updateInfo.installUrl);
        output.encodeStringElement(serialDescriptor, 5, updateInfo.installUrlRaw);
        output.encodeStringElement(serialDescriptor, 6, updateInfo.name);
        output.encodeStringElement(serialDescriptor, 7, updateInfo.updateUrl);
        // updatedAt goes out as a long under index 8, matching decodeLongElement on the way in.
        output.encodeLongElement(serialDescriptor, 8, updateInfo.updatedAt);
        output.encodeStringElement(serialDescriptor, 9, updateInfo.version);
        output.encodeStringElement(serialDescriptor, 10, updateInfo.versionShort);
        output.endStructure(serialDescriptor);
    }
    
    @Override
    public KSerializer[] childSerializers() {
        // Entries follow the descriptor indices: the nested serializer at 0, LongSerializer at 8
        // and strings everywhere else. Changing one without the descriptor puts them out of step.
        return new KSerializer[] { UpdateInfoBinarySerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return UpdateInfoSerializer.descriptor;
    }
}
