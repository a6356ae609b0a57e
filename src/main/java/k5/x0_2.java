package k5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor kotlinx.serialization.json's {@code defer} makes, under its compiled name: it
 * takes the real descriptor from the function the first time it is asked, so descriptors that
 * refer to each other can be built.
 */
public final class x0_2 extends i5.h_2 {

    private final Lazy<SerialDescriptor> deferred;

    public x0_2(Function0<? extends SerialDescriptor> deferred) {
        super(null);
        this.deferred = LazyKt.lazy(deferred);
    }

    @Override
    protected SerialDescriptor original() {
        return deferred.getValue();
    }
}
