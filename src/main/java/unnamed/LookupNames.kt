/*
 * Annotation kept at runtime that carries an array of names, so reflection can read them.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target

annotation class LookupNames(val names: Array<String>)
