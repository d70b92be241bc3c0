package unnamed

/**
 * Every field is optional and defaults to null when absent. The lead form reads the brand's
 * platform, context, form name and code (DealerFormSchemaFactory); a dealer found by the dealer
 * search carries its brand's offers, opening hours and vacation flag (DealerMapper, Dealer.dealerBrand).
 */
data class DealerBrand(
    val platformBrand: String? = null,
    val contextBrand: String? = null,
    val leadFormName: String? = null,
    val brandCode: String? = null,
    val offers: Offers? = null,
    val globalOpeningHours: Map<Int, Day2?>? = null,
    val onVacation: Boolean? = null
) {
    /** A dealer's brand as the dealer search returns it. */
    constructor(offers: Offers?, globalOpeningHours: Map<Int, Day2?>?, onVacation: Boolean?) :
        this(null, null, null, null, offers, globalOpeningHours, onVacation)
}
