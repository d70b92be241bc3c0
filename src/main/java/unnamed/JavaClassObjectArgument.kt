/*
 * An annotation argument whose value is a Java class object; its referenced type is rebuilt from
 * the stored Class on every read.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassObjectAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

internal class JavaClassObjectArgument(
    name: Name?,
    private val klass: Class<*>
) : ReflectAnnotationArgumentBase(name), JavaClassObjectAnnotationArgument {
    override val referencedType: JavaType
        get() = ReflectJavaType.create(klass)
}
