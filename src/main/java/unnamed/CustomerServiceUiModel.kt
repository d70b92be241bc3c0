/*
 * Customer service screen text: title, description and call to action, with nullable url and
 * error.
 */
package unnamed

data class CustomerServiceUiModel(
  val title: String,
  val description: String,
  val cta: String,
  val url: String?,
  val error: String?
) {
  override fun toString(): String {
    return "CustomerServCustomUiModel(title=$title, description=$description, cta=$cta, url=$url, error=$error)"
  }
}
