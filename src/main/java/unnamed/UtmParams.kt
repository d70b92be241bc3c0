/*
 * Campaign tracking parameters in which only source is required.
 */
package unnamed

data class UtmParams(
  val source: String,
  val medium: String? = null,
  val campaign: String? = null,
  val term: String? = null,
  val content: String? = null
) {
  /**
   * Builds a new map on each read with utm_ prefixed keys, dropping null fields; with only source
   * set it holds just utm_source.
   */
  @Suppress("UNCHECKED_CAST")
  val params: Map<String, String>
    get() = mapOf(
      "utm_source" to source,
      "utm_medium" to medium,
      "utm_campaign" to campaign,
      "utm_term" to term,
      "utm_content" to content
    )
      .filterValues { it != null } as Map<String, String>

  override fun toString(): String {
    return "Utm(source=$source, medium=$medium, campaign=$campaign, term=$term, content=$content)"
  }
}
