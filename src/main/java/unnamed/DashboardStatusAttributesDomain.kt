/*
 * Holds one snapshot of a vehicle's dashboard readings: fuel, mileage, battery and charging
 * values. Each reading is nullable so that a missing value stays null.
 */
package unnamed

import com.pelderio.carrepo.models.connectedvehicles.DashboardChargingStatus
import com.pelderio.carrepo.models.connectedvehicles.DashboardPlugStatus

/**
 * Every field defaults to null except plugStatus and chargingStatus, which default to PLUG_UNKNOWN
 * and UNAVAILABLE. Passing null explicitly still stores null rather than those defaults.
 */
data class DashboardStatusAttributesDomain(
    val ecoScore: Int? = null,
    val fuelAutonomy: Int? = null,
    val fuelConsumption: Float? = null,
    val fuelEconomy: Float? = null,
    val fuelLevel: Float? = null,
    val fuelLowWarning: Int? = null,
    val fuelQuantity: Float? = null,
    val mileage: Int? = null,
    val totalMileage: Float? = null,
    val dueMileage: Int? = null,
    val timestamp: String? = null,
    val batteryLevel: Int? = null,
    val batteryTemperature: Int? = null,
    val batteryAutonomy: Int? = null,
    val batteryCapacity: Int? = null,
    val batteryAvailableEnergy: Int? = null,
    val plugStatus: DashboardPlugStatus? = DashboardPlugStatus.PLUG_UNKNOWN,
    val chargingStatus: DashboardChargingStatus? = DashboardChargingStatus.UNAVAILABLE,
    val chargingRemainingTime: Int? = null,
    val chargingInstantaneousPower: Float? = null,
    val plugStateDomain: PlugStateDomain? = null
)
