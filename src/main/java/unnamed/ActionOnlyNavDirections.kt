package unnamed

import android.os.Bundle

/**
 * Generic concrete [NavDirections] class with just an action id.
 */
internal data class ActionOnlyNavDirections(override val actionId: Int) : NavDirections {
  override val arguments: Bundle = Bundle()

  /**
   * Only actionId feeds the hash, matching data-class equality, which covers actionId alone.
   */
  override fun hashCode(): Int {
    return 31 + actionId
  }
}
