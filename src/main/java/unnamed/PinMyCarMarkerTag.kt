/*
 * Wraps a single tag string, which defaults to the literal "tag".
 */
package unnamed

data class PinMyCarMarkerTag(
    val tag: String = "tag"
)
