/*
 * Holds lock, door and hatch statuses as raw strings from JSON, and derives locked from lockStatus
 * by a case-insensitive match against LOCKED and UNLOCKED.
 */
package renault.glue.kamareon.data.models.lockunlock

import androidx.annotation.Keep
import java.util.Locale
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LockStatus(
    val lastUpdateTime: String? = null,
    val lockStatus: String? = null,
    val doorStatusFrontLeft: String? = null,
    val doorStatusFrontRight: String? = null,
    val doorStatusRearLeft: String? = null,
    val doorStatusRearRight: String? = null,
    val hatchStatus: String? = null
) {

  /**
   * For example, "Locked" gives true and "UNLOCKED" gives false, while any other text or a null
   * lockStatus gives null.
   */
  val locked: Boolean?
    get() = lockStatus?.lowercase(Locale.getDefault())?.let {
      if (it == LOCKED)
        true
      else if (it == UNLOCKED)
        false
      else
        null
    }

  companion object {
    const val LOCKED = "locked"
    const val UNLOCKED = "unlocked"
  }
}
