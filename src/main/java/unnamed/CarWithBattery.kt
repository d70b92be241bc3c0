package unnamed

import com.pelderio.core.models.Car

/**
 * Keeps a Car together with its BatteryStatusEntity for callers that need both.
 */
data class CarWithBattery(
    val car: Car,
    val batteryStatusEntity: BatteryStatusEntity
)
