/*
 * Holds one mutable snapshot of engine state, air conditioning, running time, request type and
 * outcome.
 */
package unnamed

import com.pelderio.enginestart.events.RemoteEngineStatusUX

data class MergedEngineStatus(
    var engineStatus: Boolean,
    var remoteEngineStatusUX: RemoteEngineStatusUX,
    var airConditionerStatus: Boolean,
    var engineRunningTime: Long,
    var requestType: Int,
    var isOk: Boolean
)
