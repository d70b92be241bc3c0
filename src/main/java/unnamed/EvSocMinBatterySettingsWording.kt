/*
 * Carries the texts, minimum charge bounds and gradient colours for the minimum battery settings
 * screen; the colours are packed ARGB ints.
 */
package unnamed

import androidx.annotation.ColorInt

data class EvSocMinBatterySettingsWording(
    val screenTitle: String,
    val screenSubTitle: String,
    val reservedUsage: String,
    val minChargeLabel: String,
    val minChargeFrom: Float,
    val minChargeTo: Float,
    val save: String,
    val cancel: String,
    val errorMessage: String,
    @ColorInt val startColor: Int,
    @ColorInt val endColor: Int
)
