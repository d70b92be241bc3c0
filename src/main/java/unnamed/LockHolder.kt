/*
 * Holds a shared lock object, exposed as a field, and the Metadata class.
 */
package unnamed

@JvmField
val lock = Any()

private val KOTLIN_METADATA = Metadata::class.java
