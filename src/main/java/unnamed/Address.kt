/*
 * Holds a postal address as four text fields, all with defaults.
 */
package unnamed

data class Address(
    val postOfficeBox: String = "",
    val streetAddress: String = "",
    val locality: String = "",
    val postalCode: String = ""
)
