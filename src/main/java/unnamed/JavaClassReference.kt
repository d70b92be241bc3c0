/*
 * Wraps a Java class where Kotlin reflection is absent: asking for members throws, and equality,
 * hashing and text depend only on the wrapped class.
 */
package unnamed

import kotlin.jvm.KotlinReflectionNotSupportedError

class JavaClassReference(override val jClass: Class<*>, moduleName: String) : ReflectedClassInfo {

	override val members: Collection<ClassMember<*>> get() = throw KotlinReflectionNotSupportedError()

	override fun equals(other: Any?): Boolean = other is JavaClassReference && jClass == other.jClass
	override fun hashCode(): Int = jClass.hashCode()
	override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
