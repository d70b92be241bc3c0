/*
 * Immutable UI state holding an electric-car flag and promo banner wording.
 */
package unnamed

data class PlugSurfingState(
    val anyElectricCar: Boolean = false,
    val plugSurfingWording: PromoBannerUiModel = PromoBannerUiModel()
)
