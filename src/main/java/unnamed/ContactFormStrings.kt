package unnamed

import com.pelderio.core.getOrKey

class ContactFormStrings(@JvmField val wording: Map<String, String>) {

    /**
     * Each field reads one fixed key, and the keys are matched verbatim. Renaming a key here or in
     * the wording map changes which text that field gets.
     */
    fun execute(): HelpSupportWording {
        return HelpSupportWording(
            sendFormSuccess = wording.getOrKey("contact_form_sucess"),
            writeToUs = wording.getOrKey("contact_form_write_us"),
            callCta = wording.getOrKey("poi_detail_call"),
            bookServiceCta = wording.getOrKey("book_a_service_cta"),
            errorTitle = wording.getOrKey("banner_title_oups"),
            retryCta = wording.getOrKey("generic_retry_cta"),
            trustedCarHubTitle = wording.getOrKey("help_assistance_title"),
            trustedCarHubBody = wording.getOrKey("help_assistance_body"),
            trustedCarHubCta = wording.getOrKey("help_assistance_cta"),
            dealerHubTitle = wording.getOrKey("help_dealer_block_title"),
            dealerHubStoreDetailsCta = wording.getOrKey("help_dealer_block_more_details_cta"),
            dealerHubModifyCta = wording.getOrKey("help_dealer_block_modify_cta"),
            dealerHubErrorBody = wording.getOrKey("help_dealer_block_error_body"),
            askUsTitle = wording.getOrKey("help_customer_block_title"),
            askUsBody = wording.getOrKey("help_customer_block_body"),
            askUsCta = wording.getOrKey("help_customer_block_cta"),
            faqTitle = wording.getOrKey("help_faq_block_title"),
            faqCta = wording.getOrKey("help_faq_block_cta"),
            dealerHubNewSearchTitle = wording.getOrKey("help_dealer_no_favorite_title"),
            dealerHubNewSearchSearchHint = wording.getOrKey("help_dealer_search_hint")
        )
    }

    /**
     * Left empty so that extensions can be declared on ContactFormStrings.Companion.
     */
    companion object
}
