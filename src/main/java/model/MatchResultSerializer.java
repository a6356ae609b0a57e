package model;

import k5.e1;
import k5.t0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes MatchResult as three required elements, indexed 0 address, 1 password, 2 port.
 */
public final class MatchResultSerializer implements k5.w_2 {
    public static final MatchResultSerializer INSTANCE;
    public static final t0_2 descriptor;
    
    static {
        INSTANCE = new MatchResultSerializer();
        // Element names must be registered in index order, because d, c and b all assume index 0
        // is address, 1 is password and 2 is port.
        final t0_2 generatedDescriptor = new t0_2("lanmetor.tool.mycard.model.MatchResult", INSTANCE, 3);
        generatedDescriptor.m("address", false);
        generatedDescriptor.m("password", false);
        generatedDescriptor.m("port", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public Object d(final j5.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final t0_2 serialDescriptor = MatchResultSerializer.descriptor;
        final j5.a_2 input = decoder.c(serialDescriptor);
        input.t();
        String password = null;
        String address = null;
        int running = 1;
        int port = 0;
        // One bit per element index that has been decoded
        int seenFields = 0;
        while (running != 0) {
            final int index;
            // Index -1 ends the loop. A repeated index overwrites the earlier value and leaves its
            // bit set.
            if ((index = input.v(serialDescriptor)) == -1) {
                running = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index outside 0 to 2 throws here.
                        throw new h5.c_2(index);
                    }
                    port = input.C(serialDescriptor, 2);
                    seenFields |= 0x4;
                }
                else {
                    password = input.y(serialDescriptor, 1);
                    seenFields |= 0x2;
                }
            }
            else {
                address = input.y(serialDescriptor, 0);
                seenFields |= 0x1;
            }
        }
        input.o(serialDescriptor);
        // Absent elements are not checked here; the MatchResult constructor rejects any seenFields
        // lacking one of the three bits.
        return new MatchResult(seenFields, address, password, port);
    }
    
    @Override
    public void a() {
    }
    
    @Override
    public void c(final j5.c_2 encoder, final Object value) {
        final MatchResult matchResult = (MatchResult) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(matchResult, "value");
        final t0_2 serialDescriptor = MatchResultSerializer.descriptor;
        final m5.s_2 output = ((m5.s_2)encoder).a(serialDescriptor);
        output.r(serialDescriptor, 0, matchResult.address);
        output.r(serialDescriptor, 1, matchResult.password);
        output.k(2, matchResult.port, serialDescriptor);
        output.s(serialDescriptor);
    }
    
    @Override
    public h5.b_2[] b() {
        // Entries follow element order, so the third entry serves the int port.
        return new h5.b_2[] { e1.a, e1.a, k5.d0_2.a };
    }
    
    @Override
    public i5.g_2 e() {
        return MatchResultSerializer.descriptor;
    }
}
