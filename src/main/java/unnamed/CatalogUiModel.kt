package unnamed

import androidx.annotation.DrawableRes

/**
 * The wording and settings of the charge pass offers catalog (PassOffersUseCase): the texts shown
 * with the offers, the offers PDF and the old subscriptions' invoices tile.
 */
data class CatalogUiModel(
    val offersSubtitle: String,
    val firstPriceText: String,
    val termsAndConditions: String,
    val pdfMessage: String,
    val pdfButton: String,
    val pdfScreenTitle: String,
    val subscribeText: String,
    val showOffersPdf: Boolean,
    val offersListUrl: String,
    val showSubscriptionInvoices: Boolean,
    val invoicesSectionTitle: String,
    val invoicesTileMessage: String,
    @DrawableRes val tileIconDrawable: Int
)
