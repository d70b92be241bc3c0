/*
 * Order data whose state, timestamp, touchpoint and capabilities all default to null.
 */
package unnamed

data class PushButtonOrder(
  val state: String? = null,
  val timestamp: String? = null,
  val touchpoint: String? = null,
  val capabilities: List<String>? = null
)
