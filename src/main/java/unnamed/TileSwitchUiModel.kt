/*
 * Immutable UI data for a tile with an icon, a label and a switch; text fields default to empty
 * and clicks default to enabled.
 */
package unnamed

import androidx.annotation.DrawableRes

data class TileSwitchUiModel(
    val id: Int,
    @DrawableRes val idIcon: Int,
    val label: String,
    val subTitle: String = "",
    val subTitleDetails: String = "",
    val switchState: Boolean,
    val delegatedActivated: Boolean = false,
    val subtitleDelegatedCharge: String = "",
    val subtitleDelegatedSmartCharge: String = "",
    val isClickEnabled: Boolean = true,
)
