/*
 * Holds a value together with its format, type info and charset for serialization.
 */
package unnamed

import java.nio.charset.Charset

open class TypedBody(
    open val format: st9,
    open val value: Any?,
    open val typeInfo: mdb,
    open val charset: Charset
) {
    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var serializer: cn6<*>
}
