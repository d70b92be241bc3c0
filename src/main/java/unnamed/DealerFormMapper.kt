/*
 * Turns the UI dealer contact form into the DealerForm model by copying values without validation.
 */
package unnamed

/**
 * Dealer form mapper class
 * Converts dealerFormUi to a dealerForm
 *
 */
class DealerFormMapper {

    fun toDealerForm(dealerFormUi: DealerFormUi): DealerForm {
        // Fields map one to one and only names change, e.g. leadCountry becomes leadCountryCode.
        return DealerForm(
            birdId = dealerFormUi.birdId,
            leadCountryCode = dealerFormUi.leadCountry,
            firstname = dealerFormUi.firstName,
            lastname = dealerFormUi.lastName,
            email = dealerFormUi.email,
            mobilePhone = dealerFormUi.mobilePhone,
            message = dealerFormUi.message,
            vehicleBrand = dealerFormUi.vehicleBrand,
            vehicleVIN = dealerFormUi.vehicleVin
        )
    }
}
