package i5;

import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.descriptors.ContextDescriptor under its compiled name: the descriptor
 * {@code withContext} makes, which carries the class it was captured for.
 */
public final class b_2 extends h_2 {

    public b_2(SerialDescriptor original, KClass<?> context) {
        super(ContextAwareKt.withContext(original, context));
    }
}
