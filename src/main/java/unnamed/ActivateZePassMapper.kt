/*
 * Converts a ZePass activation UI model into the ZePassActivation domain object.
 */
package unnamed

import com.pelderio.zepass.ui.models.ActivateZePassUiModel

class ActivateZePassMapper {

    fun toDomain(
        activateZePassUiModel: ActivateZePassUiModel
    ): ZePassActivation {
        // Every field is copied as is under the same name, with no validation, defaulting or
        // conversion, so a field added on either side must also be added here.
        return ZePassActivation(
            evcoId = activateZePassUiModel.evcoId,
            associatedCreditCardId = activateZePassUiModel.associatedCreditCardId,
            zePassLabel = activateZePassUiModel.zePassLabel,
            serviceProviderIds = activateZePassUiModel.serviceProviderIds,
            fiscalId = activateZePassUiModel.fiscalId,
            stateProvince = activateZePassUiModel.stateProvince,
            residenceCountryCode = activateZePassUiModel.residenceCountryCode,
            billingAddress1 = activateZePassUiModel.billingAddress1,
            billingZip = activateZePassUiModel.billingZip,

            billingCity = activateZePassUiModel.billingCity,
            subscriptionId = activateZePassUiModel.subscriptionId
        )
    }

}
