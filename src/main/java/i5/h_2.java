package i5;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization.descriptors.SerialDescriptorImpl under its compiled name: a descriptor
 * that hands every member on to the real one it wraps. {@code k} holds the type-parameter
 * descriptors.
 */
public class h_2 implements g_2 {

    public final SerialDescriptor[] k;

    private final SerialDescriptor original;

    public h_2(SerialDescriptor original) {
        this(original, new SerialDescriptor[0]);
    }

    public h_2(SerialDescriptor original, SerialDescriptor[] typeParameters) {
        this.original = original;
        this.k = typeParameters;
    }

    /**
     * The wrapped descriptor. A subclass may supply it later.
     */
    protected SerialDescriptor original() {
        return original;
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
        return other instanceof h_2 ? original().equals(((h_2) other).original()) : original().equals(other);
    }

    @Override
    public int hashCode() {
        return original().hashCode();
    }

    @Override
    public String toString() {
        return original().toString();
    }
}
