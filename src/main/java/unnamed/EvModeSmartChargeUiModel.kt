/*
 * Holds two drawable icons with a label and value text for display.
 */
package unnamed

import androidx.annotation.DrawableRes

data class EvModeSmartChargeUiModel(
    @DrawableRes
    val idIcon: Int,
    val label: String,
    val value: String,
    @DrawableRes
    val idSmartChargeIcon: Int,
)
