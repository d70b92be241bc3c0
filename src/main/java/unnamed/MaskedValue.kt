/*
 * Exposes an integer value together with an integer mask.
 */
package unnamed

interface MaskedValue {
    val mask: Int

    val value: Int
}
