/*
 * Screen data made of an image resource, subtitle, optional link and steps, and two button labels.
 */
package unnamed

data class MileageSetUpPairingUiModel(
    val presentResDrawableRes: Int,
    val subtitle: String,
    val link: LinkWordingModel?,
    val stepperList: List<String>?,
    val btnBegin: String,
    val btnLater: String?,
)
