/*
 * Gives an existing serial descriptor a distinct name tied to a Kotlin class while keeping the
 * original's kind, elements and annotations. Every element query is forwarded unchanged, so
 * element indices and names match the original's exactly. Equality depends on the wrapped
 * descriptor and the class, not directly on the stored name.
 */
package serialization;

import java.util.List;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Wraps original and forwards every call to it except getSerialName, which appends the class name:
 * an original named "Foo" with class Bar gives "Foo<Bar>".
 */
public final class ContextSerialDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass kClass;
    public final String serialName;

    public ContextSerialDescriptor(final SerialDescriptor original, final KClass kClass) {
        this.original = original;
        this.kClass = kClass;
        // Built once at construction, so it holds the original's name as it was then. kClass must
        // be a ClassReference or the cast throws; a null simple name, as for an anonymous class,
        // appends "null".
        this.serialName = original.getSerialName() + "<" + ((ClassReference)kClass).getSimpleName() + ">";
    }

    @Override
    public final String getElementName(final int index) {
        return original.getElementName(index);
    }
    @Override
    public final boolean isNullable() {
        return original.isNullable();
    }
    @Override
    public final int getElementIndex(final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A null name is rejected here before it reaches original.
        return original.getElementIndex(name);
    }
    @Override
    public final String getSerialName() {
        return this.serialName;
    }
    @Override
    public final boolean isInline() {
        return original.isInline();
    }
    @Override
    public final List getElementAnnotations(final int index) {
        return original.getElementAnnotations(index);
    }
    @Override
    public final SerialDescriptor getElementDescriptor(final int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public final int hashCode() {
        // Multiplies the class hash by 31 and adds the name's hash. Equal descriptors share
        // kClass, and their serialName also matches when equal originals report equal names.
        return kClass.hashCode() * 31 + serialName.hashCode();
    }

    @Override
    public final SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public final boolean isElementOptional(final int index) {
        return original.isElementOptional(index);
    }

    @Override
    public final List getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public final int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public final boolean equals(final Object other) {
        // Any object that is not a ContextSerialDescriptor, including null, is unequal.
        final ContextSerialDescriptor it = other instanceof ContextSerialDescriptor ? (ContextSerialDescriptor) other : null;
        if (it == null) return false;
        else return Intrinsics.areEqual(original, it.original) && Intrinsics.areEqual(it.kClass, kClass);
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + kClass + ", original: " + original + ")";
    }
}
