/*
 * Describes the content and look of an interactive banner: a required description, plus an
 * optional title, an action title, and Int resource ids for the icon, close control and background
 * colour. Any optional field that is left out defaults to null.
 */
package unnamed

data class InteractiveBannerData (
    val title: String? = null,
    val description: String,
    val actionTitle: String? = null,
    val bannerMainIconResId: Int? = null,
    val closeResId: Int? = null,
    val backgroundColorResId: Int? = null
) {
    override fun toString(): String {
        return "InteractiveBannerUiModel(title=$title, description=$description, actionTitle=$actionTitle, bannerMainIconResId=$bannerMainIconResId, closeResId=$closeResId, backgroundColorResId=$backgroundColorResId)"
    }
}
