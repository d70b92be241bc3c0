package unnamed

/**
 * A charge pass to activate for the user (ActivateZePassMapper), sent by ZePassNetworkService
 * through ZePassActivateNetworkMapper.
 */
data class ZePassActivation(
    val evcoId: String = "",
    val associatedCreditCardId: String,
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
