package d5;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * kotlin.sequences.FilteringSequence under its compiled name (the real class is internal): the
 * items of sequence for which predicate returns true.
 */
public final class f_2 implements Sequence<Object> {

    public final Sequence<?> sequence;
    public final Function1<Object, Boolean> predicate;

    @SuppressWarnings("unchecked")
    public f_2(Sequence<?> sequence, Function1<?, ?> predicate) {
        this.sequence = sequence;
        this.predicate = (Function1<Object, Boolean>) predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return new e_2(this);
    }
}
