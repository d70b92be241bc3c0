/*
 * Constructor-style factory that returns the MutableInteractionSource built by nl7.
 */
package unnamed

fun MutableInteractionSource(): MutableInteractionSource {
    return nl7()
}
