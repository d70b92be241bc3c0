/*
 * Builds the payment-cards screen model from several inputs: the screen wording, optional messages
 * and URLs, the domain cards and gift cards, and an optional terms list. It also works out which
 * card starts selected. The cards themselves are converted by the injected card mapper.
 */
package unnamed

import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.zepass.ui.models.PrivacyPolicyUiModel as PaymentCardsUrls
import unnamed.TermsAndConditionsItem as TermsAndConditionsUiModel

class PaymentCardsUiMapper(val paymentCardUiModelMapper: PaymentCardUiModelMapper) {

    fun mapToUi(
        zePassInfoDomain: ZePassInfoDomain?,
        urls: PaymentCardsUrls? = null,
        paymentCardsScreenWording: PaymentCardsScreenWording,
        messages: PaymentCardsMessages? = null,
        termsList: List<TermsAndConditionsUiModel>? = null,
        selectedCardId: String? = null
    ): PaymentCardsListUiModel {
        // Selects the index of the card whose id matches selectedCardId. When no card matches,
        // indexOfFirst gives -1, takeIf rejects it, and the first card (0) is used. For example, a
        // match at index 2 yields 2.
        val defaultPosition =
            zePassInfoDomain?.cards?.indexOfFirst {
                it.cardId == selectedCardId.safe()
            }.safe().takeIf { it != NOT_FOUND_INDEX } ?: DEFAULT_CARD_POSITION
        // The success and error messages pass through safe(), while the URLs, gift cards and terms
        // list stay nullable.
        return PaymentCardsListUiModel(
            paymentTitle = paymentCardsScreenWording.paymentTitle,
            paymentCardsList = paymentCardUiModelMapper.fromDomain(zePassInfoDomain?.cards),
            paymentInfo = paymentCardsScreenWording.paymentInfo,
            paymentAddCbBtn = paymentCardsScreenWording.paymentAddCbBtn,
            shortLegalTerms = paymentCardsScreenWording.shortLegalTerms,
            dataPrivacyTermsRCI = paymentCardsScreenWording.dataPrivacyTermsRCI,
            dataPrivacyTermsPlugSurfing = paymentCardsScreenWording.dataPrivacyTermsPlugSurfing,
            successMessage = messages?.successMessage.safe(),
            errorMessage = messages?.errorMessage.safe(),
            poweredBy = paymentCardsScreenWording.poweredBy,
            paymentValidateBtn = paymentCardsScreenWording.paymentValidateBtn,
            rciUrl = urls?.rciUrl,
            plugsurfingUrl = urls?.plugsurfingUrl,
            giftCards = zePassInfoDomain?.giftCards,
            selectedIndexPaymentCard = defaultPosition,
            termsAndConditionsUiModelList = termsList
        )
    }

    companion object {
        /**
         * The value indexOfFirst returns when no element matches.
         */
        private const val NOT_FOUND_INDEX = -1
        /**
         * The card selected when the requested id is absent.
         */
        private const val DEFAULT_CARD_POSITION = 0
    }
}
