package reflect

/** kotlin.jvm.internal.Reflection's class lookup. */
object TypeLookup {
    /** Reflection.getOrCreateKotlinClass(jClass). */
    @JvmStatic
    fun classOf(jClass: Class<*>): ClassRef = ClassRef(jClass.kotlin)
}
