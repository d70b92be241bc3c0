package unnamed

/**
 * Texts of the virtual key management screens (the owner's and the user's key), from the wording.
 * The key states and the FAQ title share their keys with the owner's profile
 * (VirtualKeyWording2), the shared-key texts with the shared key detail (VirtualKeyShareTexts).
 */
class GetManageOwnerKeyWordingUseCase(private val wording: Map<String, String>) {

    fun execute(): VkManageOwnerKeyWording = wording.run {
        VkManageOwnerKeyWording(
            screenTitle = getOrKey("virtual_key_management_title"),
            subtitle = getOrKey("virtual_key_management_subtitle_2"),
            shareBlockTitle = getOrKey("virtual_key_share_key_title"),
            keyStateValid = getOrKey("virtual_key_management_statut_valid"),
            keyStatePending = getOrKey("virtual_key_management_statut_pending"),
            keyStateRevoked = getOrKey("virtual_key_management_statut_revoked"),
            oneAvailableKey = getOrKey("virtual_key_management_one_available_key"),
            multipleAvailableKeys = getOrKey("virtual_key_management_available_keys"),
            noKey = getOrKey("virtual_key_management_statut_no_key"),
            sharedKeyExpirationDate = getOrKey("virtual_key_management_guest_statut_valid"),
            error = getOrKey("generic_error_banner_message"),
            vkFaqTitle = getOrKey("virtual_key_faq_title"),
            sharedKeyPendingRevokeStatus = getOrKey("virtual_key_management_guest_statut_pending_revoke"),
            unableToShareKeyError = getOrKey("virtual_key_management_unable_to_share_error"),
        )
    }
}
