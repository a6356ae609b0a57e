package functions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

/**
 * Descriptor-builder lambdas, made as (kind, payload). Kind 16 is the builder of
 * PolymorphicSerializer's descriptor: a "type" string and a contextual "value" of the base class.
 */
class PolymorphicDescriptorBuilder(val kind: Int, val payload: Any?) : (ClassSerialDescriptorBuilder) -> Unit {

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val baseName = (payload as? AbstractPolymorphicSerializer<*>)?.baseClass?.simpleName
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<$baseName>", SerialKind.CONTEXTUAL)
        )
    }
}
