/*
 * Gives a KClass's qualified name; null for local or anonymous classes.
 */
package unnamed

import kotlin.reflect.KClass

val <T : Any> KClass<T>.canonicalName: String? get() = this.qualifiedName
