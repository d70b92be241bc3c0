/*
 * Turns a ZePassActivation into the request body of an activation call. One overload copies every
 * field into the plain schema; the other copies the same fields and adds the voucher code as the
 * associated voucher. Both read the activation through with, so each argument names the
 * activation's own property. No value is changed or checked on the way.
 */
package unnamed

import com.pelderio.zepass.data.models.ActivateZePassSchema
import com.pelderio.zepass.data.models.ActivateZePassWithVoucherCodeSchema

/**
 * Builds the body of a charge pass activation: the plain one, or the one that also associates a
 * gift card voucher code with the pass.
 */
class ZePassActivateNetworkMapper {

    fun fromDomain(activation: ZePassActivation): ActivateZePassSchema =
        with(activation) {
            ActivateZePassSchema(
                evcoId = evcoId,
                associatedCreditCardId = associatedCreditCardId,
                zePassLabel = zePassLabel,
                serviceProviderIds = serviceProviderIds,
                fiscalId = fiscalId,
                stateProvince = stateProvince,
                residenceCountryCode = residenceCountryCode,
                billingAddress1 = billingAddress1,
                billingZip = billingZip,
                billingCity = billingCity,
                subscriptionId = subscriptionId
            )
        }

    /**
     * The voucher code is the only field that does not come from the activation; it is passed as
     * given, and an empty code still goes into the body.
     */
    fun fromDomain(activation: ZePassActivation, voucherCode: String): ActivateZePassWithVoucherCodeSchema =
        with(activation) {
            ActivateZePassWithVoucherCodeSchema(
                evcoId = evcoId,
                associatedCreditCardId = associatedCreditCardId,
                associatedVoucher = voucherCode,
                zePassLabel = zePassLabel,
                serviceProviderIds = serviceProviderIds,
                fiscalId = fiscalId,
                stateProvince = stateProvince,
                residenceCountryCode = residenceCountryCode,
                billingAddress1 = billingAddress1,
                billingZip = billingZip,
                billingCity = billingCity,
                subscriptionId = subscriptionId
            )
        }
}
