/*
 * Holds twenty wording strings for a help and support view, covering contact form, call, service
 * booking, error banner and retry labels, plus the assistance, dealer, customer and FAQ blocks and
 * dealer selection. Equal strings make equal instances.
 */
package unnamed

data class HelpSupportUiModel(
    val contactFromSuccess: String,
    val contactFormWriteUs: String,
    val poiDetailCall: String,
    val bookAServiceCta: String,
    val bannerTitleOUPS: String,
    val genericRetryCta: String,
    val helpAssistanceTitle: String,
    val helpAssistanceBody: String,
    val helpAssistanceCta: String,
    val helpDealerBlockTitle: String,
    val helpDealerBlockMoreDetailsCta: String,
    val helpDealerBlockModifyCta: String,
    val helpDealerBlockErrorBody: String,
    val helpCustomerBlockTitle: String,
    val helpCustomerBlockBody: String,
    val helpCustomerBlockCta: String,
    val helpFaqBlockTitle: String,
    val helpFaqBlockCta: String,
    val selectDealerTitle: String,
    val findDealerCta: String
)
