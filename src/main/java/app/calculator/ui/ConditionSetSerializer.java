package app.calculator.ui;

import java.util.List;

/**
 * The [ConditionSet] class serializer.
 */
public final class ConditionSetSerializer implements k5.w_2 {

    @Override
    public final h5.b_2[] b() {
        // The order must match the element indices: 0 conditions, 1 deck count as int, 2 label as
        // string.
        return new h5.b_2[]{ConditionSet.serializers[0], k5.d0_2.a, k5.e1.a};
    }

    @Override
    public final void a() {
    }

    @Override
    public final Object d(j5.b_2 decoder) {
        k5.t0_2 descriptor1 = descriptor;
        j5.a_2 composite = decoder.c(descriptor1);
        h5.b_2[] serializers1 = ConditionSet.serializers;
        composite.t();
        int index;
        boolean doContinue = true;
        Object cards = null;
        String label = null;
        int deckSize = 0;
        int serialSeen = 0;
        label:
        while (doContinue) {
            // -1 ends the loop. Any index other than 0–2 throws h5.c_2.
            index = composite.v(descriptor1);
            switch (index) {
                case -1:
                    doContinue = false;
                    break label;
                case 0:
                    cards = composite.A(descriptor1, 0, serializers1[0], cards);
                    // Bits 1, 2 and 4 record which elements were read. The ConditionSet
                    // constructor uses them to choose defaults.
                    serialSeen |= 1;
                    break;
                case 1:
                    deckSize = composite.C(descriptor1, 1);
                    serialSeen |= 2;
                    break;
                case 2:
                    label = composite.y(descriptor1, 2);
                    serialSeen |= 4;
                    break;
                default:
                    throw new h5.c_2(index);
            }
        }
        // Ends the composite only after every element has been read.
        composite.o(descriptor1);
        return new ConditionSet(serialSeen, (List) cards, deckSize, label);
    }

    @Override
    public final void c(j5.c_2 encoder, Object value) {
        ConditionSet conditionSet = (ConditionSet) value;
        k5.t0_2 serialDesc = descriptor;
        m5.s_2 output = ((m5.s_2) encoder).a(serialDesc);
        // All three elements are always written, in index order.
        output.n(serialDesc, 0, ConditionSet.serializers[0], conditionSet.cards);
        output.k(1, conditionSet.deckSize, serialDesc);
        output.r(serialDesc, 2, conditionSet.label);
        output.s(serialDesc);
    }

    public static final ConditionSetSerializer INSTANCE;

    @Override
    public final i5.g_2 e() {
        return descriptor;
    }

    public static final k5.t0_2 descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
        // serializer.
        ConditionSetSerializer serializer = new ConditionSetSerializer();
        INSTANCE = serializer;
        // These serial and element names form the stored format. Renaming or reordering them stops
        // existing data from decoding.
        k5.t0_2 serialDescriptor = new k5.t0_2("example.tool.mycard.main.tools.ConditionSet", serializer, 3);
        serialDescriptor.m("conditions", false);
        serialDescriptor.m("deckCardCount", false);
        serialDescriptor.m("label", false);
        descriptor = serialDescriptor;
    }
}
