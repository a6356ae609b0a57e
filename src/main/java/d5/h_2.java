package d5;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * kotlin.sequences.TransformingSequence under its compiled name (the real class is internal): the
 * items of sequence, each passed through transformer.
 */
public final class h_2 implements Sequence<Object> {

    public final Sequence<?> sequence;
    public final Function1<Object, ?> transformer;

    @SuppressWarnings("unchecked")
    public h_2(Sequence<?> sequence, Function1<?, ?> transformer) {
        this.sequence = sequence;
        this.transformer = (Function1<Object, ?>) transformer;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<?> source = sequence.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                return transformer.invoke(source.next());
            }
        };
    }
}
