package model;

import k5.j0_2;
import k5.t0_2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfoBinarySerializer implements k5.w_2 {
    public static final UpdateInfoBinarySerializer INSTANCE;
    public static final t0_2 descriptor;
    
    static {
        INSTANCE = new UpdateInfoBinarySerializer();
        // The serial name is a separate string, not derived from UpdateInfoBinary's class name.
        // Its single element "fsize" maps to the size field.
        final t0_2 generatedDescriptor = new t0_2("lanmetor.tool.mycard.model.UpdateInfo.Binary", INSTANCE, 1);
        generatedDescriptor.m("fsize", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public Object d(final j5.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final t0_2 serialDescriptor = UpdateInfoBinarySerializer.descriptor;
        final j5.a_2 input = decoder.c(serialDescriptor);
        input.t();
        long size = 0L;
        int running = 1;
        int seenFields = 0;
        while (running != 0) {
            final int index;
            if ((index = input.v(serialDescriptor)) == -1) {
                running = 0;
            }
            else {
                if (index != 0) {
                    // Only index 0 exists; any other index throws.
                    throw new h5.c_2(index);
                }
                size = input.m(serialDescriptor, 0);
                seenFields |= 0x1;
            }
        }
        input.o(serialDescriptor);
        // An absent fsize leaves seenFields at 0, which the constructor rejects.
        return new UpdateInfoBinary(seenFields, size);
    }
    
    @Override
    public void a() {
    }
    
    @Override
    public void c(final j5.c_2 encoder, final Object value) {
        final UpdateInfoBinary updateInfoBinary = (UpdateInfoBinary) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(updateInfoBinary, "value");
        final t0_2 serialDescriptor = UpdateInfoBinarySerializer.descriptor;
        final m5.s_2 output = ((m5.s_2)encoder).a(serialDescriptor);
        // Index first, value second, matching element 0 in the descriptor.
        output.f(serialDescriptor, 0);
        output.l(updateInfoBinary.size);
        output.s(serialDescriptor);
    }
    
    @Override
    public h5.b_2[] b() {
        return new h5.b_2[] { j0_2.a };
    }
    
    @Override
    public i5.g_2 e() {
        return UpdateInfoBinarySerializer.descriptor;
    }
}
