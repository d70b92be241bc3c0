/*
 * Holds one mutable formatted address text, which may be null.
 */
package unnamed

data class Address(
    var formattedAddress: String?
)
