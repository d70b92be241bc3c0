/*
 * Mutable holder of address and distance text, with an explicit toString.
 */
package unnamed

data class PinMyCarDetailsUI(
    var address: String,
    var distance: String,
) {
    override fun toString(): String {
        return "PinMyCarDetailsUI(address=$address, distance=$distance)"
    }
}
