/*
 * A JSON primitive whose content is the string form of the given value, and whose isString flag
 * decides whether it prints quoted.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive

internal class PrimitiveJsonValue(
    body: Any,
    override val isString: Boolean,
) : JsonPrimitive() {
    override val content = body.toString()

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // Equality needs the same runtime class, so other JsonPrimitive subclasses never equal
            // this one.
            other == null || this::class != other::class -> false
            else -> {
                other as PrimitiveJsonValue
                this.isString == other.isString && this.content == other.content
            }
        }

    /**
     * Hashes the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return if (isString) StringBuilder().apply { printQuoted(content) }.toString() else content
    }
}
