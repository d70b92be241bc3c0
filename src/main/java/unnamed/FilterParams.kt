/*
 * Holds mutable lists of plug and power charge filters; each starts as an empty ArrayList but can
 * be reassigned, including to null.
 */
package unnamed

import com.pelderio.maps.ui.model.chargingspots.PlugUiModel
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel

data class FilterParams(
    var plugUiModel: List<PlugUiModel>? = ArrayList(),
    var powerChargeUIModel: List<PowerChargeUIModel>? = ArrayList()
)
