/*
 * Adapts an untyped record component object to JavaRecordComponent by asking RecordReflection for
 * its accessor and its type. Either lookup that gives null throws NoSuchMethodError. The component
 * is never vararg.
 */
package unnamed

import java.lang.reflect.Member
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaRecordComponent
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

class ReflectRecordComponent(private val recordComponent: Any) : t59(), JavaRecordComponent {
    override fun d(): Member =
        RecordReflection.Instance.findAccessor(recordComponent)
            ?: throw NoSuchMethodError("Can't find `getAccessor` method")

    override val isVararg: Boolean
        get() = false

    override val type: JavaType
        get() = RecordReflection.Instance.findType(recordComponent)?.let(::ReflectJavaClassType)
            ?: throw NoSuchMethodError("Can't find `getType` method")
}
