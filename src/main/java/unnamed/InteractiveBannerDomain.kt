/*
 * Banner text holder where only the description is required.
 */
package unnamed

data class InteractiveBannerDomain(
    val title: String? = null,
    val description: String,
    val actionTitle: String? = null
)
