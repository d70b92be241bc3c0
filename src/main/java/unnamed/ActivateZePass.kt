/*
 * Carries the values for a pass activation; every property defaults to null, so a caller may fill
 * in only some of them.
 */
package unnamed

public data class ActivateZePass(
    val evcoId: String? = null,
    val associatedCreditCardId: String? = null,
    val zePassLabel: String? = null,
    val serviceProviderIds: List<Int>? = null,
    val fiscalId: String? = null,
    val stateProvince: String? = null,
    val residenceCountryCode: String? = null,
    val billingAddress1: String? = null,
    val billingZip: String? = null,
    val billingCity: String? = null,
    val subscriptionId: String? = null
)
