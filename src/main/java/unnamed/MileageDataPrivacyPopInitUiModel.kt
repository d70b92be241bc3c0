/*
 * Holds the display data for one step of the mileage data-privacy popup, including an optional
 * link and an optional second button.
 */
package unnamed

import androidx.annotation.DrawableRes

data class MileageDataPrivacyPopInitUiModel(

    @DrawableRes val presentResDrawableRes: Int,
    val stepScreen: Int,
    val subtitle :String,
    val instructions: List<Instruction>,
    val link : LinkWordingModel?,


    /**
     * btnUnderstand (CTA) -> Button title
     *
     */
    val btnUnderstand: String,
    val btnLater: String?
)
