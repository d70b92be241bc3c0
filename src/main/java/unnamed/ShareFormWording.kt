/*
 * Maps a key-to-text map onto a ShareFormWordingModel, with one fixed wording key per field, each
 * looked up through getOrKey. Nothing is cached: every execute call reads the map again and builds
 * a new model.
 */
package unnamed

import unnamed.getOrKey

class ShareFormWording(
    private val wording: Map<String, String>,
) {
    /**
     * Several fields use generic keys rather than share-specific ones, so validateFormsCta,
     * cancelShareVkCta and successShareVkCta come from generic_validate, generic_cancel_cta and
     * generic_ok. The keys are written out literally here, so a renamed key must be changed in
     * this list.
     */
    fun execute() = ShareFormWordingModel(
        title = wording.getOrKey("virtual_key_share_form_title"),
        firstname = wording.getOrKey("profile_infos_fields_firstname"),
        lastname = wording.getOrKey("profile_infos_fields_lastname"),
        email = wording.getOrKey("signup_offers_email_sas"),
        shareFormSubtitle = wording.getOrKey("virtual_key_share_form_subtitle"),
        shareFormStartDate = wording.getOrKey("virtual_key_share_form_start_date"),
        shareFormEndDate = wording.getOrKey("virtual_key_share_form_end_date"),
        shareFormEndDateText = wording.getOrKey("virtual_key_share_form_text_end_date"),
        shareVkTerms = wording.getOrKey("virtual_key_share_form_legal_mention"),
        validateFormsCta = wording.getOrKey("generic_validate"),
        shareConfirmationTitle = wording.getOrKey("virtual_key_validate_email_page_title"),
        shareConfirmationSubTitle = wording.getOrKey("virtual_key_validate_email_page_subtitle"),
        shareConfirmationAreYouSureText = wording.getOrKey("virtual_key_validate_email_page_text"),
        confirmShareVkCta = wording.getOrKey("virtual_key_validate_email_page_cta"),
        cancelShareVkCta = wording.getOrKey("generic_cancel_cta"),
        successShareVkTitle = wording.getOrKey("virtual_key_succes_share_title"),
        successShareVkCta = wording.getOrKey("generic_ok"),
    )

    companion object
}
