/*
 * Holds mutable, nullable address fields plus two flags that default to false.
 */
package unnamed

data class AddressUiModel(
    var city: String? = null,
    var address: String? = null,
    var zip: String? = null,
    var residenceCountryCode: String? = null,
    var isFromZePass: Boolean = false,
    var isFromBillingAddress: Boolean = false
)
