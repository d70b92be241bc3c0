/*
 * Keeps a local engine emulator in step with engine status by merging local and remote status,
 * then building or updating the emulator from the merged result. It then starts or stops the
 * emulated engine to match. makeLocalEngineEmulator creates a fresh emulator from raw statuses,
 * while updateLocalEngineEmulator reuses an existing one with an already merged status. Both paths
 * end in updateEngineStatus.
 */
package unnamed

import com.pelderio.enginestart.LocalEngineEmulator
import com.pelderio.enginestart.RemoteEngineStatusAction
import com.pelderio.enginestart.usecase.LocalEngineStatus
import renault.glue.kamareon.data.models.enginestatus.RemoteEngineStatus

class EngineStatusSynchronizer(
    val localAndRemoteStatusMergeStrategy: EngineStatusUxMerger
) {

    fun makeLocalEngineEmulator(
        localEngineStatus: LocalEngineStatus,
        remoteEngineStatus: RemoteEngineStatus
    ): LocalEngineEmulator {
        val mergedEngineStatus = localAndRemoteStatusMergeStrategy.merge(
            localEngineStatus,
            remoteEngineStatus,
            RemoteEngineStatusAction.UPDATE
        )
        val localEngineEmulator = LocalEngineEmulator(mergedEngineStatus)

        updateEngineStatus(localEngineEmulator, mergedEngineStatus)
        return localEngineEmulator
    }


    fun updateLocalEngineEmulator(
        localEngineEmulator: LocalEngineEmulator,
        mergedEngineStatus: MergedEngineStatus
    ) {
        localEngineEmulator.update(mergedEngineStatus)
        updateEngineStatus(localEngineEmulator, mergedEngineStatus)
    }

    fun updateEngineStatus(
        localEngineEmulator: LocalEngineEmulator,
        mergedEngineStatus: MergedEngineStatus
    ) {
        // Only true starts the engine, passing its running time; any other value stops it.
        when (mergedEngineStatus.engineStatus) {
            true -> localEngineEmulator.startEngine(mergedEngineStatus.engineRunningTime)
            else -> localEngineEmulator.stopEngine()
        }
    }
}
