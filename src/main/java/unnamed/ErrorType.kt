package unnamed

import kotlin.reflect.KClass

/**
 * Marks an endpoint method with the class its error body is read into when the call fails.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ErrorType(val type: KClass<*>)
