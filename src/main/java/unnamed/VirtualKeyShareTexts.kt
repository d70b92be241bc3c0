/*
 * Builds the texts for a shared virtual key detail view from the wording map, one lookup per text.
 */
package unnamed

class VirtualKeyShareTexts(private val wording: MutableMap<String, String>) {
  /**
   * Arguments are positional, so their order must match SharedKeyDetailWording's constructor, and
   * the last one reuses a generic error banner key.
   */
  fun execute(): SharedKeyDetailWording = SharedKeyDetailWording(
    wording.getOrKey("virtual_key_share_key_title"),
    wording.getOrKey("virtual_key_management_guest_statut_valid"),
    wording.getOrKey("virtual_key_management_guest_statut_pending"),
    wording.getOrKey("virtual_key_management_guest_statut_revoked"),
    wording.getOrKey("virtual_key_management_guest_statut_pending_revoke"),
    wording.getOrKey("virtual_key_management_guest_red_alert_banner"),
    wording.getOrKey("virtual_key_delete_share_key_cta"),
    wording.getOrKey("virtual_key_share_form_start_date"),
    wording.getOrKey("virtual_key_share_form_end_date"),
    wording.getOrKey("virtual_key_share_form_subtitle"),
    wording.getOrKey("generic_error_banner_message")
  )

  companion object
}
