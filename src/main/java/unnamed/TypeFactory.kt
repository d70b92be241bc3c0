/*
 * Declares how to create values of type T, copy them, parse them from text and write them back as
 * text.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

interface TypeFactory<T> {
    fun fromPrimitive(primitiveType: PrimitiveType): T
    fun fromName(name: String): T

    fun copyValue(t: T): T

    fun parseValue(text: String): T
    fun toText(v: T): String

    fun createDefault(): T
}
