/*
 * Turns an engine start state into a successful Resource carrying the mapped engine status, the
 * remote status and the mapped air conditioner status.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.enginestart.events.RemoteEngineStatusUX

class EngineStartStatusMapper(
    val engineStatusAdapter: EngineStartWording,
    val airConditionerStatusAdapter: AirConditionerStatusAdapter,
) {
    fun get(engineStartState: EngineStartState): Resource<CompositeEngineState> {
        // When started from another device, both flags are forced true on the passed-in state
        // itself, so the caller's object changes too.
        if (engineStartState.remoteEngineStatusUX == RemoteEngineStatusUX.STARTED_FROM_OTHER_DEVICE) {
            engineStartState.engineStatus = true
            engineStartState.airConditionerStatus = true
        }

        return Resource.success(
            CompositeEngineState(
                engineStatusAdapter.get(engineStartState.engineStatus),
                engineStartState.remoteEngineStatusUX,
                airConditionerStatusAdapter.get(engineStartState.airConditionerStatus),
            ),
        )
    }
}
