package unnamed

import androidx.annotation.DrawableRes

/**
 * The charge program line of the dashboard: its text and icon, whether it tells of a delegated
 * (smart) charge, and then the charge state its click hands back.
 */
data class ChargeProgramInfo(
    val description: String,
    @DrawableRes val icon: Int,
    val isForDelegatedCharge: Boolean,
    val delegatedStatus: ChargeState? = null
)
