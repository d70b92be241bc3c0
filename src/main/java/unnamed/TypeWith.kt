package unnamed

import kotlin.reflect.KClass

/**
 * Use on a class or a type to specify the serializer to use for it.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
public annotation class TypeWith(public val with: KClass<out GenericSerializer<*>> = GenericSerializer::class)
