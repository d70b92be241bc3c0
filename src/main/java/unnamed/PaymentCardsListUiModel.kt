/*
 * Data holder grouping payment card models, display strings, two optional URLs, terms items and
 * gift cards, where every field has a default.
 */
package unnamed

import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import unnamed.TermsAndConditionsItem as TermsAndConditionsUiModel

/**
 * The card list defaults to an empty list, but the terms and gift-card lists default to null, so
 * callers must handle both empty and null.
 */
data class PaymentCardsListUiModel(
    val paymentCardsList: List<PaymentCardUiModel>? = mutableListOf(),
    val paymentTitle: String = "",
    val paymentInfo: String = "",
    val paymentAddCbBtn: String = "",
    val shortLegalTerms: String = "",
    val dataPrivacyTermsRCI: String = "",
    val plugsurfingUrl: String? = null,
    val rciUrl: String? = null,
    val dataPrivacyTermsPlugSurfing: String = "",
    val poweredBy: String = "",
    val paymentValidateBtn: String = "",
    val successMessage: String = "",
    val errorMessage: String = "",
    val termsAndConditionsUiModelList: List<TermsAndConditionsUiModel>? = null,
    val selectedIndexPaymentCard: Int = 0,
    val giftCards: List<GiftCard?>? = null
)
