/*
 * Holds the text strings for a help and support screen as one value, one field per piece of
 * wording across its sections.
 */
package unnamed

/**
 * Every field is a non-null String with no default, so a caller must supply all of them.
 */
data class HelpSupportWording(
    // Contact form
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

    val helpSelectDealerTitle: String,
    val helpFindDealerCta: String,
)
