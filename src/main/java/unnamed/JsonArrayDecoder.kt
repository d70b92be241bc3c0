/*
 * Decodes a JSON array by position: each index serves as the element's tag, which currentElement
 * parses back to read that element.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

private class JsonArrayDecoder(
    json: JsonFormat,
    override val value: JsonArray
) : AbstractJsonElementDecoder(json, value) {

    private val size: Int = value.size
    private var index = -1

    override fun elementName(descriptor: nt9, index: kotlin.Int): kotlin.String =
        index.toString()

    override fun currentElement(tag: kotlin.String): JsonElement = value[tag.toInt()]

    /**
     * Returns 0, 1, up to size-1 in turn, then -1; an empty array returns -1 at once.
     */
    override fun decodeElementIndex(descriptor: nt9): Int =
        if (index < size - 1) {
            index++
            index
        } else {
            -1
        }
}
