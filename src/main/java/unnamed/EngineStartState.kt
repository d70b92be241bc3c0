/*
 * Mutable holder for engine and air-conditioner on/off flags plus the remote engine status.
 */
package unnamed

import com.pelderio.enginestart.events.RemoteEngineStatusUX

data class EngineStartState (
    var engineStatus: Boolean,
    var remoteEngineStatusUX : RemoteEngineStatusUX,
    var airConditionerStatus: Boolean
)
