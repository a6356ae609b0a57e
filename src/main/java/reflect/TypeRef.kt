package reflect

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/**
 * kotlin.reflect.KType for classifier with arguments (the library's TypeReference is final, so
 * this hands on to one).
 */
class TypeRef private constructor(private val type: TypeReference) : KType by type {

    constructor(classifier: KClassifier, arguments: List<KTypeProjection>, isMarkedNullable: Boolean) :
        this(TypeReference(classifier, arguments, isMarkedNullable))

    override fun equals(other: Any?): Boolean = type == (if (other is TypeRef) other.type else other)

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = type.toString()
}
