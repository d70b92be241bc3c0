/*
 * Data holder for a header: an image, a subtitle, a step screen number and an optional step model.
 */
package unnamed

data class HeaderImageWithSubtitleUiModel(
    val image: Int,
    val subtitle: String,
    val stepScreen: Int,
    val headerStepUiModel: HeaderStepUiModel?
)
