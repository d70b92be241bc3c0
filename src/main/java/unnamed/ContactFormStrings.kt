/*
 * Builds the help and support wording bundle from a map of keys to texts. execute looks up one
 * fixed key per field with getOrKey and passes the results straight into HelpSupportWording. It
 * keeps no state beyond the map it was given, so it can be called repeatedly.
 */
package unnamed

import com.pelderio.core.getOrKey

class ContactFormStrings(@JvmField val wording: Map<String, String>) {

    /**
     * Each key string must match the wording map's keys exactly. Some fields, such as
     * helpSelectDealerTitle and helpFindDealerCta, read keys that do not follow the field name, so
     * keys can't be derived from field names when editing.
     */
    fun execute(): HelpSupportWording {
        return HelpSupportWording(
            contactFromSuccess = wording.getOrKey("contact_form_sucess"),
            contactFormWriteUs = wording.getOrKey("contact_form_write_us"),
            poiDetailCall = wording.getOrKey("poi_detail_call"),
            bookAServiceCta = wording.getOrKey("book_a_service_cta"),
            bannerTitleOUPS = wording.getOrKey("banner_title_oups"),
            genericRetryCta = wording.getOrKey("generic_retry_cta"),
            helpAssistanceTitle = wording.getOrKey("help_assistance_title"),
            helpAssistanceBody = wording.getOrKey("help_assistance_body"),
            helpAssistanceCta = wording.getOrKey("help_assistance_cta"),
            helpDealerBlockTitle = wording.getOrKey("help_dealer_block_title"),
            helpDealerBlockMoreDetailsCta = wording.getOrKey("help_dealer_block_more_details_cta"),
            helpDealerBlockModifyCta = wording.getOrKey("help_dealer_block_modify_cta"),
            helpDealerBlockErrorBody = wording.getOrKey("help_dealer_block_error_body"),
            helpCustomerBlockTitle = wording.getOrKey("help_customer_block_title"),
            helpCustomerBlockBody = wording.getOrKey("help_customer_block_body"),
            helpCustomerBlockCta = wording.getOrKey("help_customer_block_cta"),
            helpFaqBlockTitle = wording.getOrKey("help_faq_block_title"),
            helpFaqBlockCta = wording.getOrKey("help_faq_block_cta"),
            helpSelectDealerTitle = wording.getOrKey("help_dealer_no_favorite_title"),
            helpFindDealerCta = wording.getOrKey("help_dealer_search_hint")
        )
    }

    companion object
}
