/*
 * Turns ZePass domain objects into ZePassUIModel instances. The list mapper delegates to
 * toZePassUIModel, which formats the balance with the injected PriceFormatter. toZEPassUIModel
 * instead fills the credit-card label and expiry flag, and leaves formattedBalance at its default.
 */
package unnamed

import com.pelderio.core.utils.PriceFormatter
import com.pelderio.zepass.ui.models.ZePassUIModel

class ZePassUiMapper(
    private val priceFormatter: PriceFormatter,
) {

    fun toZePassesUIModel(zePasses: List<ZePass>?): List<ZePassUIModel> {
        // A null list maps to an empty list.
        return zePasses?.map { toZePassUIModel(it) } ?: emptyList()
    }

    fun toZePassUIModel(zePass: ZePass): ZePassUIModel {
        // Null ids become empty strings here, so passes without a zePassId or evcoId are still
        // mapped.
        return ZePassUIModel(
            zePassId = zePass.zePassId ?: "",
            evcoId = zePass.evcoId ?: "",
            associatedCreditCardId = zePass.associatedCreditCardId,
            createdDate = zePass.createdDate,
            lastModifiedDate = zePass.lastModifiedDate,
            zePassLabel = zePass.zePassLabel,
            associatedVoucherCode = zePass.associatedVoucherCode,
            disabled = zePass.disabled,
            balance = zePass.balance,
            currency = zePass.currency,
            formattedBalance = priceFormatter.format(zePass.balance, zePass.currency)
        )
    }

    fun toZEPassUIModel(
        zePass: ZePass,
        formattedStatus: String?,
        enable: Boolean
    ): ZePassUIModel {
        // Both ids are asserted non-null, so a missing zePassId or evcoId throws. The enable
        // argument is stored as isLinkedCreditCardExpired.
        return ZePassUIModel(
            zePassId = zePass.zePassId!!,
            associatedCreditCardLabel = formattedStatus,
            evcoId = zePass.evcoId!!,
            associatedCreditCardId = zePass.associatedCreditCardId,
            createdDate = zePass.createdDate,
            lastModifiedDate = zePass.lastModifiedDate,
            zePassLabel = zePass.zePassLabel,
            isLinkedCreditCardExpired = enable,
            associatedVoucherCode = zePass.associatedVoucherCode,
            disabled = zePass.disabled,
            balance = zePass.balance,
            currency = zePass.currency
        )
    }
}
