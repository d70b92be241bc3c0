/*
 * Bundles a reachable-area request with a battery status entity into one value.
 */
package unnamed

import com.pelderio.core.models.reachablearea.ReachableAreaRequest

data class ReachableAreaRequestModel(
    val reachableAreaRequest: ReachableAreaRequest,
    val batteryStatusEntity: BatteryStatusEntity
)
