/*
 * Closed set of car status events; each pairs a nullable car id with one reading, so an exhaustive
 * when over them needs no else branch.
 */
package unnamed

import fr.pelderio.sop.vk.CalibrationStatus
import fr.pelderio.sop.vk.EngineStatus
import fr.pelderio.sop.vk.StartAreaErrorCondition

sealed interface CarStatusEvent {
    data class OnDoorsStatus(val carId: String?, val doorsStatus: DoorsStatus?) : CarStatusEvent
    data class OnDoorsLockStatus(val carId: String?, val doorsLockStatus: DoorsLockStatus?) : CarStatusEvent
    data class OnEngineStatus(val carId: String?, val engineStatus: EngineStatus?) : CarStatusEvent
    /**
     * Carries a nullable progress number beside the nullable calibration status.
     */
    data class OnCalibrationStatus(val carId: String?, val calibrationStatus: CalibrationStatus?, val progress: Int?) :
        CarStatusEvent

    /**
     * Presence and count in these two events are non-null, unlike the other readings.
     */
    data class OnCidStatus(val carId: String?, val isPresent: Boolean) : CarStatusEvent
    data class OnSpStatus(val carId: String?, val count: Int) : CarStatusEvent
    data class OnStartAreaError(val carId: String?, val startAreaStatus: StartAreaErrorCondition?) : CarStatusEvent
}
