/*
 * Adapts a reflected Field to JavaField. Its type comes from the generic type, so type arguments
 * are kept, and it never reports a constant non-null initializer.
 */
package unnamed

import java.lang.reflect.Field

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

class ReflectJavaField(override val member: Field) : ReflectJavaMember(), JavaField {
    override val type: ReflectJavaType get() = ReflectJavaType.create(member.genericType)
    override val isEnumEntry get() = member.isEnumConstant
    override val hasConstantNotNullInitializer get() = false
}
