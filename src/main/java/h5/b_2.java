package h5;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization.KSerializer under its compiled name. The Java serializers, their
 * companions and the primitive serializers in k5 are typed by it; it adds nothing to the real
 * interface.
 */
public interface b_2<T> extends KSerializer<T> {
}
