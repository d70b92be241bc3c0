/*
 * Function annotation kept at runtime so reflection can read its maxAge value.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MaxAgeCache(val maxAge: Int)
