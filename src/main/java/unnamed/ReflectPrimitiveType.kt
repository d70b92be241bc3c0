/*
 * Wraps a primitive Java Class for Kotlin reflection's Java structure model. type maps the class
 * name through JvmPrimitiveType to a PrimitiveType, and void maps to null. The wrapper reports no
 * annotations and is never marked deprecated in Javadoc.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class ReflectPrimitiveType(override val reflectType: Class<*>) : ReflectJavaType(), JavaPrimitiveType {
    fun reflectType(): Class<*> = reflectType

    override val type: PrimitiveType?
        get() = if (reflectType() == Void.TYPE) null else JvmPrimitiveType.get(reflectType().name).primitiveType

    override val annotations: Collection<JavaAnnotation>
        get() = emptyList()

    override val isDeprecatedInJavaDoc: Boolean = false
}
