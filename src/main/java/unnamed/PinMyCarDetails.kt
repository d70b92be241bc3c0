/*
 * Mutable holder for an address and a distance, both nullable strings.
 */
package unnamed

data class PinMyCarDetails(
    var address: String?,
    var distance: String?
)
