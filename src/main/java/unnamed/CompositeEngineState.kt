/*
 * Mutable holder that groups an engine status, a remote engine status and an air conditioner
 * status; its toString labels the output EngineStartCompositeState rather than the class name.
 */
package unnamed

import com.pelderio.enginestart.events.RemoteEngineStatusUX

data class CompositeEngineState(
    var engineStatus: EngineCompositeStatus,
    var remoteRemoteEngineStatus: RemoteEngineStatusUX,
    var airConditionerStatus: AirConditionerStatus
) {
    override fun toString(): String {
        return "EngineStartCompositeState(engineStatus=$engineStatus, " +
                "remoteRemoteEngineStatus=$remoteRemoteEngineStatus, " +
                "airConditionerStatus=$airConditionerStatus)"
    }
}
