/*
 * Wraps a function that produces a descriptor in a kotlin Lazy and forwards each SerialDescriptor
 * member to its result. The function runs on the first member call, not at construction. Equality
 * unwraps another deferred descriptor before comparing, and hashCode and toString also come from
 * the resolved descriptor.
 */
package serialization;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * The descriptor that kotlinx.serialization.json's private {@code defer} makes: it takes the real
 * descriptor from the function the first time it is asked, so descriptors that refer to each other
 * can be built. Every member hands on to that descriptor.
 */
public final class DeferredDescriptor implements SerialDescriptor {

    private final Lazy<SerialDescriptor> original;

    @SuppressWarnings("unchecked")
    public DeferredDescriptor(Function0 deferred) {
        // kotlin's lazy defaults to synchronized mode, so concurrent first calls run the function
        // only once. The unchecked cast means a function that returns something other than a
        // SerialDescriptor fails on first use, not here.
        this.original = LazyKt.lazy((Function0<SerialDescriptor>) deferred);
    }

    private SerialDescriptor original() {
        return original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public List getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Two deferred descriptors compare their resolved descriptors. Any other object is passed
        // to the resolved descriptor's own equals, so comparing with a plain descriptor gives the
        // same answer as comparing with what this one wraps.
        return other instanceof DeferredDescriptor ? original().equals(((DeferredDescriptor) other).original()) : original().equals(other);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; hashing also resolves the descriptor, so adding one to a hash
        // set runs the deferred function.
        return original().hashCode();
    }

    @Override
    public String toString() {
        return original().toString();
    }
}
