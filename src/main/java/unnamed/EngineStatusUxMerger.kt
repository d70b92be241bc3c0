/*
 * Turns a remote engine status read around a remote start or stop into a UX code, a success flag
 * and updated local flags. merge picks one of five calculate functions by action; each maps the
 * remote status to a RemoteEngineStatusUX and decides success, then mergeCommon has
 * updateLocalEngineStatus overwrite the air-condition and engine flags of the given
 * LocalEngineStatus in place and builds the result from that same object. Callers therefore see
 * their local status changed after merge returns.
 */
package unnamed

import com.pelderio.enginestart.RemoteEngineStatusAction
import com.pelderio.enginestart.events.RemoteEngineStatusUX
import com.pelderio.enginestart.usecase.LocalEngineStatus
import renault.glue.kamareon.data.models.enginestatus.RemoteEngineStatus

class EngineStatusUxMerger {

    /**
     * Success is always true here. RUNNING_BY_RES splits on the local engine flag, so a remote run
     * with local engineStatus false yields STARTED_FROM_OTHER_DEVICE, which sets air condition
     * true and engine false; null or any unlisted status gives NORMAL_STOPPED.
     */
    private fun calculateEngineStatusUXCodeUpdate(remoteEngineStatus: RemoteEngineStatus?, localEngineStatus: LocalEngineStatus): MergedEngineStatus {
        val remoteEngineStatusUX: RemoteEngineStatusUX = when (remoteEngineStatus) {
            RemoteEngineStatus.RUNNING_BY_RES -> if (localEngineStatus.engineStatus) RemoteEngineStatusUX.NORMAL_STARTED else RemoteEngineStatusUX.STARTED_FROM_OTHER_DEVICE
            RemoteEngineStatus.CAR_OPEN_READY_FOR_KEY -> RemoteEngineStatusUX.CAR_OPEN_RES_NOT_AVAILABLE
            else -> RemoteEngineStatusUX.NORMAL_STOPPED
        }
        return mergeCommon(localEngineStatus, remoteEngineStatusUX, true)
    }

    private fun calculateEngineStatusUXCodeBeforeStart(remoteEngineStatus: RemoteEngineStatus?, localEngineStatus: LocalEngineStatus): MergedEngineStatus {
        // Success means the car is neither already running remotely nor open waiting for the key;
        // a null status counts as success.
        val isSucceeded: Boolean = remoteEngineStatus != RemoteEngineStatus.RUNNING_BY_RES && remoteEngineStatus != RemoteEngineStatus.CAR_OPEN_READY_FOR_KEY
        val remoteEngineStatusUX: RemoteEngineStatusUX = when (remoteEngineStatus) {
            RemoteEngineStatus.RUNNING_BY_RES -> RemoteEngineStatusUX.STARTED_FROM_OTHER_DEVICE
            RemoteEngineStatus.CAR_OPEN_READY_FOR_KEY -> RemoteEngineStatusUX.CAR_OPEN_RES_NOT_AVAILABLE
            else -> RemoteEngineStatusUX.NORMAL_STOPPED
        }
        return mergeCommon(localEngineStatus, remoteEngineStatusUX, isSucceeded)
    }

    /**
     * Only RUNNING_BY_RES succeeds; NOT_YET_READY maps to NO_MORE_CYCLES, while null or any other
     * status maps to RES_NOT_AVAILABLE, which clears both local flags.
     */
    private fun calculateEngineStatusUXCodeAfterStart(remoteEngineStatus: RemoteEngineStatus?, localEngineStatus: LocalEngineStatus): MergedEngineStatus {
        val isSucceeded: Boolean = remoteEngineStatus == RemoteEngineStatus.RUNNING_BY_RES
        val remoteEngineStatusUX: RemoteEngineStatusUX = when (remoteEngineStatus) {
            RemoteEngineStatus.RUNNING_BY_RES -> RemoteEngineStatusUX.NORMAL_STARTED
            RemoteEngineStatus.CAR_OPEN_READY_FOR_KEY -> RemoteEngineStatusUX.CAR_OPEN_RES_NOT_AVAILABLE
            RemoteEngineStatus.NOT_YET_READY -> RemoteEngineStatusUX.NO_MORE_CYCLES
            else -> RemoteEngineStatusUX.RES_NOT_AVAILABLE
        }
        return mergeCommon(localEngineStatus, remoteEngineStatusUX, isSucceeded)
    }

    /**
     * Success requires the engine still running remotely; null and every status other than the two
     * listed give NORMAL_STARTED, which leaves the local flags untouched.
     */
    private fun calculateEngineStatusUXCodeBeforeStop(remoteEngineStatus: RemoteEngineStatus?, localEngineStatus: LocalEngineStatus): MergedEngineStatus {
        val isSucceeded: Boolean = remoteEngineStatus == RemoteEngineStatus.RUNNING_BY_RES
        val remoteEngineStatusUX: RemoteEngineStatusUX = when (remoteEngineStatus) {
            RemoteEngineStatus.CAR_CLOSE_READY_FOR_RES -> RemoteEngineStatusUX.NORMAL_STOPPED
            RemoteEngineStatus.CAR_OPEN_READY_FOR_KEY -> RemoteEngineStatusUX.CAR_OPEN_RES_NOT_AVAILABLE
            else -> RemoteEngineStatusUX.NORMAL_STARTED
        }
        return mergeCommon(localEngineStatus, remoteEngineStatusUX, isSucceeded)
    }

    /**
     * Only CAR_CLOSE_READY_FOR_RES succeeds; for example, a status still RUNNING_BY_RES gives
     * NORMAL_STARTED with isSucceeded false.
     */
    private fun calculateEngineStatusUXCodeAfterStop(remoteEngineStatus: RemoteEngineStatus?, localEngineStatus: LocalEngineStatus): MergedEngineStatus {
        val isSucceeded: Boolean = remoteEngineStatus == RemoteEngineStatus.CAR_CLOSE_READY_FOR_RES
        val remoteEngineStatusUX: RemoteEngineStatusUX = when (remoteEngineStatus) {
            RemoteEngineStatus.CAR_CLOSE_READY_FOR_RES -> RemoteEngineStatusUX.NORMAL_STOPPED
            RemoteEngineStatus.CAR_OPEN_READY_FOR_KEY -> RemoteEngineStatusUX.CAR_OPEN_RES_NOT_AVAILABLE
            else -> RemoteEngineStatusUX.NORMAL_STARTED
        }
        return mergeCommon(localEngineStatus, remoteEngineStatusUX, isSucceeded)
    }

    // Applies the UX code to the local status and builds the merged result from it
    private fun mergeCommon(localEngineStatus: LocalEngineStatus, remoteEngineStatusUX: RemoteEngineStatusUX, isSucceeded: Boolean): MergedEngineStatus {
        val updateLocalEngineStatus: LocalEngineStatus = updateLocalEngineStatus(remoteEngineStatusUX, localEngineStatus)
        // The fifth argument is always 0 here, and the status fields are read after the in-place
        // update, so they reflect the UX code.
        return MergedEngineStatus(updateLocalEngineStatus.engineStatus, remoteEngineStatusUX, updateLocalEngineStatus.airConditionStatus, updateLocalEngineStatus.engineRunningTime, 0, isSucceeded)
    }

    private fun updateAirConditionalAndEngineStatus(localEngineStatus: LocalEngineStatus, airConditionStatus: Boolean, engineStatus: Boolean) {
        localEngineStatus.airConditionStatus = airConditionStatus
        localEngineStatus.engineStatus = engineStatus
    }

    /**
     * Mutates and returns the same instance. NORMAL_STARTED keeps the current flags; the three
     * stopped or unavailable codes clear both; STARTED_FROM_OTHER_DEVICE and any other code, such
     * as NO_MORE_CYCLES, set air condition true and engine false.
     */
    private fun updateLocalEngineStatus(remoteEngineStatusUX: RemoteEngineStatusUX, localEngineStatus: LocalEngineStatus): LocalEngineStatus {
        when (remoteEngineStatusUX) {
            RemoteEngineStatusUX.NORMAL_STARTED -> localEngineStatus
            RemoteEngineStatusUX.NORMAL_STOPPED, RemoteEngineStatusUX.RES_NOT_AVAILABLE, RemoteEngineStatusUX.CAR_OPEN_RES_NOT_AVAILABLE -> updateAirConditionalAndEngineStatus(localEngineStatus, false, false)
            RemoteEngineStatusUX.STARTED_FROM_OTHER_DEVICE -> updateAirConditionalAndEngineStatus(localEngineStatus, true, false)
            else -> updateAirConditionalAndEngineStatus(localEngineStatus, true, false)
        }
        return localEngineStatus
    }

    /**
     * The when has no else branch, so adding an action needs a matching branch here.
     */
    fun merge(localEngineStatus: LocalEngineStatus, remoteEngineStatus: RemoteEngineStatus?, remoteEngineStatusAction: RemoteEngineStatusAction): MergedEngineStatus {
        return when (remoteEngineStatusAction) {
            RemoteEngineStatusAction.UPDATE -> calculateEngineStatusUXCodeUpdate(remoteEngineStatus, localEngineStatus)
            RemoteEngineStatusAction.UPDATE_BEFORE_START -> calculateEngineStatusUXCodeBeforeStart(remoteEngineStatus, localEngineStatus)
            RemoteEngineStatusAction.UPDATE_AFTER_START -> calculateEngineStatusUXCodeAfterStart(remoteEngineStatus, localEngineStatus)
            RemoteEngineStatusAction.UPDATE_BEFORE_STOP -> calculateEngineStatusUXCodeBeforeStop(remoteEngineStatus, localEngineStatus)
            RemoteEngineStatusAction.UPDATE_AFTER_STOP -> calculateEngineStatusUXCodeAfterStop(remoteEngineStatus, localEngineStatus)
        }
    }
}
