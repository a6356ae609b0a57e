package serialization;

import java.util.Collections;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under an invented name. The real
 * class is final, so this holds one; a(builder, name, descriptor) is element(name, descriptor).
 * Only ConfigLambda's indices 0 and 1, copies of library builder blocks that the app never runs,
 * name it.
 */
public final class ClassSerialDescriptorBuilder {
    public final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder;

    public ClassSerialDescriptorBuilder(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public static void a(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.builder.element(elementName, descriptor, Collections.emptyList(), false);
    }
}
