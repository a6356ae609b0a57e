package d5;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences.SequencesKt under its compiled name.
 */
public final class j_2 {

    private j_2() {
    }

    /** sequence.filter(predicate) */
    public static f_2 z0(Sequence<?> sequence, Function1<?, ?> predicate) {
        return new f_2(sequence, predicate);
    }

    /** sequence.toList() */
    @SuppressWarnings("unchecked")
    public static List<Object> A0(Sequence<?> sequence) {
        return SequencesKt.toList((Sequence<Object>) sequence);
    }
}
