package h5;

import kotlin.reflect.KClass;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/**
 * kotlinx.serialization.PolymorphicSerializer under its compiled name; {@code a} is its base
 * class. The real class is final, so this one extends the same base and takes its descriptor from
 * a real PolymorphicSerializer of that class.
 */
public final class e_2 extends AbstractPolymorphicSerializer {

    public final KClass a;

    private final SerialDescriptor descriptor;

    public e_2(KClass baseClass) {
        this.a = baseClass;
        this.descriptor = new PolymorphicSerializer(baseClass).getDescriptor();
    }

    @Override
    public KClass getBaseClass() {
        return a;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
