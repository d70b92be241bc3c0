/*
 * Chooses which remove-admin warning text to show for a vehicle status.
 */
package unnamed

import com.pelderio.core.getOrKey

class RemoveAdminWarning(private val wording: MutableMap<String, String>) {
  fun execute(vehicleStatus: String?): String {
    val normalizedStatus = vehicleStatus?.lowercase()
    // Lowercasing makes the match case-insensitive, so "SOLD" gives the sold message, while null
    // or any other status gives the other one.
    return if (normalizedStatus == SOLD || normalizedStatus == ENDOFLIFE) {
      wording.getOrKey("virtual_key_remove_admin_warning_msg_sold")
    } else {
      wording.getOrKey("virtual_key_remove_admin_warning_msg_other")
    }
  }

  companion object {
    private const val SOLD = "sold"
    private const val ENDOFLIFE = "endoflife"
  }
}
