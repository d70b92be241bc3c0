package unnamed

class VirtualKeyShareTexts(private val wording: MutableMap<String, String>) {
  /**
   * Each field is read from its own wording key. errorTitle reuses the generic error banner key
   * rather than a virtual-key one, so editing that text changes every screen that uses it.
   */
  fun execute(): SharedKeyDetailWording = SharedKeyDetailWording(
    title = wording.getOrKey("virtual_key_share_key_title"),
    validStatutText = wording.getOrKey("virtual_key_management_guest_statut_valid"),
    pendingStatutText = wording.getOrKey("virtual_key_management_guest_statut_pending"),
    revokeStatutText = wording.getOrKey("virtual_key_management_guest_statut_revoked"),
    pendingRevokeStatutText = wording.getOrKey("virtual_key_management_guest_statut_pending_revoke"),
    redAlertBannerText = wording.getOrKey("virtual_key_management_guest_red_alert_banner"),
    deleteShareKeyCta = wording.getOrKey("virtual_key_delete_share_key_cta"),
    formStartTime = wording.getOrKey("virtual_key_share_form_start_date"),
    formEndTime = wording.getOrKey("virtual_key_share_form_end_date"),
    formSubtitle = wording.getOrKey("virtual_key_share_form_subtitle"),
    errorTitle = wording.getOrKey("generic_error_banner_message")
  )

  companion object
}
