package unnamed

import unnamed.getOrKey

/**
 * Builds the share form texts from a key-to-text map.
 */
class ShareFormWording(
    private val wording: Map<String, String>,
) {
    /**
     * A new model is built on every call. Several fields use generic keys (generic_validate,
     * generic_cancel_cta, generic_ok), so editing those texts changes them wherever those keys are
     * used.
     */
    fun execute() = ShareFormWordingModel(
        title = wording.getOrKey("virtual_key_share_form_title"),
        firstName = wording.getOrKey("profile_infos_fields_firstname"),
        lastName = wording.getOrKey("profile_infos_fields_lastname"),
        email = wording.getOrKey("signup_offers_email_sas"),
        informationText = wording.getOrKey("virtual_key_share_form_subtitle"),
        startDate = wording.getOrKey("virtual_key_share_form_start_date"),
        endDate = wording.getOrKey("virtual_key_share_form_end_date"),
        textEndDate = wording.getOrKey("virtual_key_share_form_text_end_date"),
        textAcceptance = wording.getOrKey("virtual_key_share_form_legal_mention"),
        btnAccept = wording.getOrKey("generic_validate"),
        validateEmailPageTitle = wording.getOrKey("virtual_key_validate_email_page_title"),
        validateEmailPageSubtitle = wording.getOrKey("virtual_key_validate_email_page_subtitle"),
        validateEmailPageText = wording.getOrKey("virtual_key_validate_email_page_text"),
        validateEmailPageButton = wording.getOrKey("virtual_key_validate_email_page_cta"),
        cancelBtn = wording.getOrKey("generic_cancel_cta"),
        sharedSuccessTitle = wording.getOrKey("virtual_key_succes_share_title"),
        sharedSuccessBtn = wording.getOrKey("generic_ok"),
    )

    companion object
}
