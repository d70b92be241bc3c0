/*
 * Presents a runtime enum constant as a Java enum annotation argument, giving its entry name and
 * the class id of its enum class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument

internal class EnumValueArgument(
    name: AnnotationOwner?,
    private val value: Enum<*>
) : JavaAnnotationValue(name), JavaEnumValueAnnotationArgument {
    override val entryName: AnnotationOwner
        get() = AnnotationOwner.identifier(value.name)
    override val enumClassId: ClassId
        get() {
            // A constant with its own body is an instance of an anonymous subclass, so the
            // enclosing class is used for it instead.
            val enumClass =
                if (value.javaClass.isEnum) value.javaClass
                else value.javaClass.enclosingClass
            return enumClass.classId
        }
}
