/*
 * Wraps a raw Java annotation argument value in the matching JavaAnnotationArgument subtype,
 * keeping the argument's name alongside it.
 */
package unnamed

import java.lang.annotation.Annotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.isEnumClassOrSpecializedEnumEntryClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument

sealed class JavaAnnotationValue(override val name: AnnotationOwner?) : JavaAnnotationArgument {
    companion object {
        /**
         * Chooses by runtime type, checking enum, annotation, array and class in that order; any
         * other value becomes a literal argument.
         */
        fun fromValue(value: Any, name: AnnotationOwner?): JavaAnnotationValue = when {
            value.javaClass.isEnumClassOrSpecializedEnumEntryClass() -> EnumValueArgument(name, value as Enum<*>)
            value is Annotation -> ReflectAnnotationArgument(name, value)
            value is kotlin.Array<*> -> ArrayAnnotationValue(name, value)
            value is Class<*> -> JavaClassObjectArgument(name, value)
            else -> LiteralAnnotationArgument(name, value)
        }
    }
}
