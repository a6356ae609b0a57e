/*
 * Describes a serializable shape: a serial name, a kind, nullability, and indexed elements, each
 * with a name, descriptor, annotations and optional flag.
 */
package serialization;

import java.util.List;

public interface SerialDescriptor {
    String getElementName(int index);
    boolean isNullable();
    int getElementIndex(String name);
    String getSerialName();
    boolean isInline();
    List getElementAnnotations(int index);
    SerialDescriptor getElementDescriptor(int index);
    SerialKind getKind();
    boolean isElementOptional(int index);
    List getAnnotations();
    int getElementsCount();
}
