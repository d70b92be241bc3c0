package unnamed

import androidx.annotation.DrawableRes

/**
 * The Plug & Charge recharge screen shown when the user has no vehicle for it (PcRechargeUiMapper).
 */
data class PcRechargeUiModel(
    val title: String,
    @DrawableRes val imageRes: Int,
    val novehicleSubtitle: String,
    val novehicleInfo: String,
    val novehicleTxt: String,
    val genericOk: String
)
