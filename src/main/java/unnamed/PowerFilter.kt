/*
 * Holds a power charge filter choice and whether it is selected; both nullable.
 */
package unnamed

import com.pelderio.maps.data.models.PowerChargeFilterEnum

data class PowerFilter(
    val isSelected: Boolean? = null,
    val powerCharge: PowerChargeFilterEnum? = null
)
