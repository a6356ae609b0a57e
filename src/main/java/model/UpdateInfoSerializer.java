package model;

import k5.e1;
import k5.j0_2;
import k5.t0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes UpdateInfo as eleven required elements, in the index order registered below.
 */
public final class UpdateInfoSerializer implements k5.w_2 {
    public static final UpdateInfoSerializer INSTANCE;
    public static final t0_2 descriptor;
    
    static {
        INSTANCE = new UpdateInfoSerializer();
        // Registration order fixes the bit each element sets in d, the write order in c and the
        // entry order in b. "installUrl" (4) and "install_url" (5) are distinct elements, held in
        // installUrl and installUrlRaw.
        final t0_2 generatedDescriptor = new t0_2("lanmetor.tool.mycard.model.UpdateInfo", INSTANCE, 11);
        generatedDescriptor.m("binary", false);
        generatedDescriptor.m("build", false);
        generatedDescriptor.m("changelog", false);
        generatedDescriptor.m("direct_install_url", false);
        generatedDescriptor.m("installUrl", false);
        generatedDescriptor.m("install_url", false);
        generatedDescriptor.m("name", false);
        generatedDescriptor.m("update_url", false);
        generatedDescriptor.m("updated_at", false);
        generatedDescriptor.m("version", false);
        generatedDescriptor.m("versionShort", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public Object d(final j5.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final t0_2 serialDescriptor = UpdateInfoSerializer.descriptor;
        final j5.a_2 input = decoder.c(serialDescriptor);
        input.t();
        Object binary = null;
        String build = null;
        String changelog = null;
        String versionShort = null;
        String installUrl = null;
        String directInstallUrl = null;
        String installUrlRaw = null;
        String name = null;
        long updatedAt = 0L;
        String updateUrl = null;
        String version = null;
        int running = 1;
        // One bit per element index that has been decoded
        int seenFields = 0;
        while (running != 0) {
            final int index;
            if ((index = input.v(serialDescriptor)) == -1) {
                running = 0;
            }
            else {
                // Each case goes straight back to the loop. The cases are not listed in index
                // order, but each one sets bit 1 << index; for example, index 8 sets 0x100.
                switch (index) {
                    case 5: {
                        installUrlRaw = input.y(serialDescriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    }
                    case 4: {
                        installUrl = input.y(serialDescriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    }
                    case 3: {
                        directInstallUrl = input.y(serialDescriptor, 3);
                        seenFields |= 0x8;
                        continue;
                    }
                    case 2: {
                        changelog = input.y(serialDescriptor, 2);
                        seenFields |= 0x4;
                        continue;
                    }
                    case 1: {
                        build = input.y(serialDescriptor, 1);
                        seenFields |= 0x2;
                        continue;
                    }
                    case 0: {
                        // The previously decoded binary is passed back in, so a repeated index 0
                        // receives the earlier value rather than null.
                        binary = input.A(serialDescriptor, 0, UpdateInfoBinarySerializer.INSTANCE, binary);
                        seenFields |= 0x1;
                        continue;
                    }
                    case 6: {
                        name = input.y(serialDescriptor, 6);
                        seenFields |= 0x40;
                        continue;
                    }
                    case 7: {
                        updateUrl = input.y(serialDescriptor, 7);
                        seenFields |= 0x80;
                        continue;
                    }
                    case 8: {
                        updatedAt = input.m(serialDescriptor, 8);
                        seenFields |= 0x100;
                        continue;
                    }
                    case 9: {
                        version = input.y(serialDescriptor, 9);
                        seenFields |= 0x200;
                        continue;
                    }
                    case 10: {
                        versionShort = input.y(serialDescriptor, 10);
                        seenFields |= 0x400;
                        continue;
                    }
                    default: {
                        // Indices above 10, or any other unknown index, throw here.
                        throw new h5.c_2(index);
                    }
                }
            }
        }
        input.o(serialDescriptor);
        // Absent elements are rejected by the UpdateInfo constructor, not here.
        return new UpdateInfo(seenFields, (UpdateInfoBinary)binary, build, changelog, directInstallUrl, installUrl, installUrlRaw, name, updateUrl, updatedAt, version, versionShort);
    }
    
    @Override
    public void a() {
    }
    
    @Override
    public void c(final j5.c_2 encoder, final Object value) {
        final UpdateInfo updateInfo = (UpdateInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(updateInfo, "value");
        final t0_2 serialDescriptor = UpdateInfoSerializer.descriptor;
        final m5.s_2 output = ((m5.s_2)encoder).a(serialDescriptor);
        // Elements are written in index order 0 to 10, matching the descriptor.
        output.n(serialDescriptor, 0, UpdateInfoBinarySerializer.INSTANCE, updateInfo.binary);
        output.r(serialDescriptor, 1, updateInfo.build);
        output.r(serialDescriptor, 2, updateInfo.changelog);
        output.r(serialDescriptor, 3, updateInfo.directInstallUrl);
        output.r(serialDescriptor, 4, updateInfo.installUrl);
        output.r(serialDescriptor, 5, updateInfo.installUrlRaw);
        output.r(serialDescriptor, 6, updateInfo.name);
        output.r(serialDescriptor, 7, updateInfo.updateUrl);
        // Element 8 takes two calls, with the index first and the long value second. Keep them
        // together so the element stays between indices 7 and 9.
        output.f(serialDescriptor, 8);
        output.l(updateInfo.updatedAt);
        output.r(serialDescriptor, 9, updateInfo.version);
        output.r(serialDescriptor, 10, updateInfo.versionShort);
        output.s(serialDescriptor);
    }
    
    @Override
    public h5.b_2[] b() {
        // Entry order follows element index: position 0 is the binary serializer, position 8
        // serves the long updated_at, and the rest serve the strings.
        return new h5.b_2[] { UpdateInfoBinarySerializer.INSTANCE, e1.a, e1.a, e1.a, e1.a, e1.a, e1.a, e1.a, j0_2.a, e1.a, e1.a };
    }
    
    @Override
    public i5.g_2 e() {
        return UpdateInfoSerializer.descriptor;
    }
}
