/*
 * Groups header content with placeholder and validation-title text for mileage entry.
 */
package unnamed

data class MileageInfoUiModel(
    val mileageHeaderInfoUiModel: HeaderImageWithSubtitleUiModel,
    val placeholderMileageEt: String,
    val titleValidate: String
)
