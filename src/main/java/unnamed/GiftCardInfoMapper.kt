/*
 * Builds the gift card screen model from a domain GiftCardInfo. Terms, pass and card conversion go
 * to the two injected mappers, and balances are formatted with the price formatter. After
 * conversion, each gift card also gets a formatted balance and a flag that is set when any active
 * pass exists.
 */
package unnamed

import com.pelderio.core.utils.PriceFormatter
import com.pelderio.zepass.ui.models.GiftCardUiModel
import unnamed.GiftCardInfoUIModel as GiftCardInfoUiModel

class GiftCardInfoMapper(
    private val priceFormatter: PriceFormatter,
    private val zePassUIMapper: ZePassUiMapper,
    private val zePassInfoUiMapper: ZePassInfoUiMapper
) {
    fun toGiftCardInfoUi(giftCardInfo: GiftCardInfo): GiftCardInfoUiModel =
        GiftCardInfoUiModel(
            currency = giftCardInfo.currency,
            termsAndConditionsDetails = zePassInfoUiMapper.toTermsUiModel(giftCardInfo.termsAndConditionsDetails),
            giftCards = mapGiftCardsToUi(giftCardInfo.giftCards, giftCardInfo.activeZePasses),
            activeZePasses = zePassUIMapper.toZePassesUIModel(giftCardInfo.activeZePasses),
            pncServicesAssociated = mapPncDomainToPncServiceGiftCodeAssociationUiModel(
                giftCardInfo
            )
        )

    /**
     * Null pncServices yield an empty list; null ids, model names and gift codes become empty
     * strings, and balances use the account-level currency.
     */
    private fun mapPncDomainToPncServiceGiftCodeAssociationUiModel(giftCardInfo: GiftCardInfo): List<PncGiftCodeAssociationUiModel> =
        giftCardInfo.pncServices?.map {
            PncGiftCodeAssociationUiModel(
                emaId = it.emaId.orEmpty(),
                vehicleModelName = it.pncVehicleModelName.orEmpty(),
                alreadyAssociated = it.isAssociatedToGiftCode,
                giftCodeBalance = priceFormatter.format(
                    value = it.balance,
                    currency = giftCardInfo.currency
                ),
                associatedGiftCode = it.associatedGiftCode.orEmpty(),
                paymentMethods = it.paymentMethods
            )
        } ?: emptyList()


    private fun mapGiftCardsToUi(
        giftCards: List<GiftCard>?,
        activeZePassList: List<ZePass>?
    ): List<GiftCardUiModel> {
        // A null giftCards, or a null result from toGiftCardsUiModel, gives an empty list.
        return giftCards?.let {
            zePassInfoUiMapper.toGiftCardsUiModel(it)?.map { uiModel ->
                val hasActivePass = !activeZePassList.isNullOrEmpty()
                // Unlike the PNC balances, this uses the card's own currency, and both values are
                // read through a gift that may be null.
                val balanceFormatted = priceFormatter.format(
                    value = uiModel.gift?.balance,
                    currency = uiModel.gift?.currency
                )
                uiModel.copy(
                    formattedBalance = balanceFormatted,
                    navigateToMultipleAssociations = hasActivePass
                )
            }
        } ?: emptyList()
    }
}
