/*
 * Holds a recharge screen's title, drawable image and texts as an immutable value with data-class
 * equality.
 */
package unnamed

import androidx.annotation.DrawableRes

data class PCRechargeUiModel(val title: String,
                             @DrawableRes val imageRes: Int,
                             val novehicleSubtitle: String,
                             val novehicleInfo: String,
                             val novehicleTxt: String,
                             val genericOk: String)
