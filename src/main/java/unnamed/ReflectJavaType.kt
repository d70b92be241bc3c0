/*
 * Wraps a java.lang.reflect Type as a JavaType and picks a subclass by the type's kind. Equality,
 * hashing and toString all follow the wrapped Type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

abstract class ReflectJavaType : JavaType {
    protected abstract val reflectType: Type

    companion object {
        /**
         * Order matters because primitives are checked before arrays. Anything that is not
         * primitive, array or wildcard, such as a plain class or a parameterized type, falls to
         * the classifier wrapper.
         */
        fun create(type: Type): ReflectJavaType =
            when {
                type is Class<*> && type.isPrimitive -> ReflectPrimitiveType(type)
                type is GenericArrayType || (type is Class<*> && type.isArray) -> ReflectJavaArrayType(type)
                type is WildcardType -> ReflectJavaWildcardType(type)
                else -> ReflectJavaClassifierType(type)
            }
    }

    /**
     * Wrappers of different subclasses compare equal when they hold equal Types.
     */
    override fun equals(other: Any?): Boolean = other is ReflectJavaType && this.reflectType == other.reflectType

    /**
     * Compares each annotation's class id as a single FqName, so annotations without a class id
     * never match.
     */
    override fun findAnnotation(fqName: FqName): JavaAnnotation? =
        annotations.find { it.classId?.asSingleFqName() == fqName }

    override fun hashCode() = reflectType.hashCode()

    override fun toString(): String = javaClass.name + ": " + reflectType
}
