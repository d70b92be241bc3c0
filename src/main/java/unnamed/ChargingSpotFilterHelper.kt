/*
 * Decides which charging stations and connectors pass the user's map filters.
 * checkConnectorSpeedAndPower tests one connector against the selected plug and power filters.
 * filterConnectors looks for a passing connector. filterPlugsOnTheMap adds station availability
 * and plug-and-charge checks for one station, and getFilteredStationSize counts a station list
 * under the same rules. The class holds no state, so calls can come in any order.
 */
package unnamed

import com.pelderio.maps.data.models.PowerChargeFilterEnum
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel
import com.pelderio.maps.ui.model.chargingspots.ConnectorUiModel
import com.pelderio.maps.ui.model.chargingspots.FilterConnectorUIModel
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse

class ChargingSpotFilterHelper {
    /**
     * A connector matches when its name equals the plug name of any selected plug filter; a null
     * filter list gives false.
     */
    private fun checkPlugType(filterParams: FilterParams, model: ConnectorUiModel?) =
        filterParams.plugUiModel?.any { it.plugType?.namePlug == model?.name } == true

    /**
     * A speed such as "22kW" has the suffix stripped, parses to 22.0 and buckets to CAT_2, then
     * matches any selected power filter with that category.
     */
    private fun checkPower(filterParams: FilterParams, model: ConnectorUiModel?) =
        filterParams.powerChargeUIModel?.any { it.powerCharge == convertPowerLevelToCategory(model?.speed?.removeSuffix("kW")?.toDouble()) } == true

    fun checkConnectorSpeedAndPower(
        model: ChargingSpotFilterUiModel?, connectorUiModel: ConnectorUiModel?, availableOnly: Boolean
    ): Boolean? {
        // Only selected filters count, and a null model or list becomes an empty list, so
        // FilterParams gets non-null lists.
        val listOfPlugs = model?.plugFilters?.filter { it.isSelected }?.toMutableList() ?: mutableListOf()
        val listOfPowers = model?.powerFilters?.filter { it.isSelected }?.toMutableList() ?: mutableListOf()
        val filterParams = FilterParams(listOfPlugs, listOfPowers)
        if (filterParams.plugUiModel?.isEmpty() == true && filterParams.powerChargeUIModel?.isEmpty() == true) return true

        // With nothing selected every connector passes. With one kind selected only that kind is
        // checked and availableOnly is ignored; availability is required only when both kinds are
        // selected.
        return if (filterParams.plugUiModel?.isEmpty() == true) {
            checkPower(filterParams, connectorUiModel)
        } else if (filterParams.powerChargeUIModel?.isEmpty() == true) {
            checkPlugType(filterParams, connectorUiModel)
        } else {
            if (availableOnly) {
                if (checkPlugType(filterParams, connectorUiModel) && checkPower(filterParams, connectorUiModel) && ChargingSpotResponse.ChargingAvailabilityStatus.fromString(
                        connectorUiModel?.status
                    ) == ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE
                ) true
                else false
            } else {
                if (checkPlugType(filterParams, connectorUiModel) && checkPower(filterParams, connectorUiModel)) true
                else false
            }
        }
    }

    /**
     * The value is truncated to an Int first, so 6.9 kW is CAT_1 and 51.9 kW is CAT_3; null,
     * negative values and 52 upward all fall to CAT_4.
     */
    fun convertPowerLevelToCategory(d: Double?): PowerChargeFilterEnum {
        val num = d?.toInt()
        return if (num in 0..6) {
            PowerChargeFilterEnum.CAT_1
        } else if (num in 7..23) {
            PowerChargeFilterEnum.CAT_2
        } else if (num in 24..51) {
            PowerChargeFilterEnum.CAT_3
        } else {
            PowerChargeFilterEnum.CAT_4
        }
    }

    fun filterConnectors(
        chargingSpotFilterUiModel: ChargingSpotFilterUiModel,
        connectors: List<ConnectorUiModel?>? = null
    ): Boolean {
        if (connectors != null) {
            // Only the first passing connector is checked for an id. If its id is null or empty
            // the result is false, even when a later passing connector has one; a null or empty
            // list also gives false.
            val connector = connectors.firstOrNull {
                checkConnectorSpeedAndPower(
                    chargingSpotFilterUiModel,
                    it,
                    chargingSpotFilterUiModel.isAvailable
                ) == true
            }
            if (connector != null) return connector.id.isNullOrEmpty().not()
        }
        return false
    }

    fun filterPlugsOnTheMap(filterUiModelUiModel: ChargingSpotFilterUiModel, model: ChargeUiModel?): Boolean? {
        // With availability on, the station must report AVAILABLE before its connectors are
        // checked. Either way it then needs a passing non-null connector, and must be PNC capable
        // when plug and charge is on.
        return if (filterUiModelUiModel.isAvailable) {
            if (model?.availabilityStatus != ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE) {
                false
            } else if (filterConnectors(filterUiModelUiModel, model.connector?.filterNotNull()).not()) {
                false
            } else {
                if (filterUiModelUiModel.isPlugAndChargeOn == false || model?.containsPNCCapable == true) true
                else false
            }
        } else {
            if (filterConnectors(filterUiModelUiModel, model?.connector?.filterNotNull()).not()) {
                false
            } else {
                if (filterUiModelUiModel.isPlugAndChargeOn == false || model?.containsPNCCapable == true) true
                else false
            }
        }
    }

    fun getFilteredStationSize(chargingSpotFilterUiModel: ChargingSpotFilterUiModel, filterConnectorUIModels: List<FilterConnectorUIModel>): Int {
        // Availability on counts only AVAILABLE stations; otherwise any status outside these three
        // is excluded.
        val statusWantShow = if (chargingSpotFilterUiModel.isAvailable) {
            listOf(
                ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE,
            )
        } else {
            listOf(
                ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE,
                ChargingSpotResponse.ChargingAvailabilityStatus.UNAVAILABLE,
                ChargingSpotResponse.ChargingAvailabilityStatus.UNKNOWN,
            )
        }
        var sizeStation = 0
        val chargeUIModelShowed =
            filterConnectorUIModels.filter { statusWantShow.contains(it.availabilityStatus) }.filter { filterConnectors(chargingSpotFilterUiModel, it.connectors) }

        // Example: five stations pass status and connector checks, plug and charge is on and two
        // are PNC capable, so the count is 2.
        chargeUIModelShowed.forEach {
            if (chargingSpotFilterUiModel.isPlugAndChargeOn.not()) sizeStation++
            else {
                if (it.containsPNCCapable) sizeStation++
            }
        }
        return sizeStation
    }
}
