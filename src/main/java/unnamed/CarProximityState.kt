/*
 * Closed set of states for car proximity and commands. Every case except the Idle singleton
 * carries a nullable carId, and some add a car name, a command or a provisioning flag. Because the
 * interface is sealed, a when over it can be exhaustive, so adding a case affects every such when.
 */
package unnamed

import fr.pelderio.sop.vk.VirtualKey

sealed interface CarProximityState {
    object Idle : CarProximityState
    data class EnterStartArea(val carId: String?) : CarProximityState
    data class CarInProximity(val carId: String?, val carName: String?) : CarProximityState
    data class CarNotInRange(val carId: String?, val carName: String?) :
        CarProximityState
    data class LeavingStartArea(val carId: String?, val carName: String?) : CarProximityState

    data class ChannelBuilt(val carId: String?) : CarProximityState
    data class CommandSuccess(val carId: String?, val command: VirtualKey.Command?) :
        CarProximityState

    data class CommandFail(val carId: String?) : CarProximityState
    data class CarIsProvisioning(
        val carId: String?,
        val isProvisioning: Boolean
    ) : CarProximityState
}
