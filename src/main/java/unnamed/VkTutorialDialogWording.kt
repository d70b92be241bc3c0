/*
 * Title, body and call-to-action text for a tutorial dialog.
 */
package unnamed

data class VkTutorialDialogWording(
  val title: String,
  val body: String,
  val cta: String
) {
  override fun toString(): String {
    return "VKTutorialDialogWording(title=$title, body=$body, cta=$cta)"
  }
}
