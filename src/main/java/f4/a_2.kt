package f4

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * io.ktor.util.reflect.TypeInfo made under its compiled name, with the arguments in the order of
 * the compiled constructor (reified Java type, class, Kotlin type).
 */
fun a_2(reifiedType: Type, type: KClass<*>, kotlinType: KType?): TypeInfo =
    TypeInfo(type, reifiedType, kotlinType)
