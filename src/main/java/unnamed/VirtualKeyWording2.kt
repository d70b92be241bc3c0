/*
 * Builds the virtual key management wording by looking up twelve keys in a wording map and passing
 * the results positionally to VkManageOwnerProfileWording.
 */
package unnamed

/**
 * Use case to process virtual key wording
 */
class VirtualKeyWording2(
    private val wording: Map<String, String>
) {

    /**
     * Only the title depends on the flag; every other text is read the same way whatever its
     * value.
     */
    fun execute(isForDigitalKey: Boolean): VkManageOwnerProfileWording {

        // True selects the management title key, false the account title key.
        val keyVk = if (isForDigitalKey) {
            WordingUtils.getOrKey(wording, "virtual_key_management_title")
        } else {
            WordingUtils.getOrKey(wording, "virtual_key_management_account_title")
        }

        val keyWordingVkMgtSubTitle = WordingUtils.getOrKey(wording, "virtual_key_management_subtitle_1")
        val virtualKeyWordingVkMgtText = WordingUtils.getOrKey(wording, "virtual_key_management_text_1")
        val virtualKeyWordingVkCalibrateCta = WordingUtils.getOrKey(wording, "virtual_key_calibrate_cta")
        val virtualKeyWordingVkMgtStatusOk = WordingUtils.getOrKey(wording, "virtual_key_management_statut_valid")
        val virtualKeyWordingVkMgtStatusMaybeOk = WordingUtils.getOrKey(wording, "virtual_key_management_statut_pending")
        val virtualKeyWordingVkMgtStatusNok = WordingUtils.getOrKey(wording, "virtual_key_management_statut_revoked")
        val virtualKeyWordingVkMgtStatusNoKey = WordingUtils.getOrKey(wording, "virtual_key_management_statut_no_key")
        val virtualKeyWordingVkMgtAddKey = WordingUtils.getOrKey(wording, "virtual_key_management_account_add_key_cta")
        // The default error text reuses the generic error banner message rather than a
        // virtual-key-specific key.
        val virtualKeyWordingVkMgtDefaultError = WordingUtils.getOrKey(wording, "generic_error_banner_message")
        val virtualKeyWordingVkMgtRemoveVk = WordingUtils.getOrKey(wording, "virtual_key_delete_key_cta")
        val keyWordingVkMgtAddFaq = WordingUtils.getOrKey(wording, "virtual_key_faq_title")

        // Arguments are positional, so their order must match the constructor parameters; swapping
        // two status strings would still compile but show the wrong text.
        return VkManageOwnerProfileWording(
            keyVk,
            keyWordingVkMgtSubTitle,
            virtualKeyWordingVkMgtText,
            virtualKeyWordingVkCalibrateCta,
            virtualKeyWordingVkMgtStatusOk,
            virtualKeyWordingVkMgtStatusMaybeOk,
            virtualKeyWordingVkMgtStatusNok,
            virtualKeyWordingVkMgtStatusNoKey,
            virtualKeyWordingVkMgtAddKey,
            virtualKeyWordingVkMgtDefaultError,
            virtualKeyWordingVkMgtRemoveVk,
            keyWordingVkMgtAddFaq
        )
    }

    companion object
}
