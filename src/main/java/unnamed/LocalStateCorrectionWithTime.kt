package unnamed

import com.pelderio.enginestart.LocalEngineEmulator
import com.pelderio.enginestart.usecase.LocalEngineStatus

/**
 * The stored engine state brought to now (LocalEngineStatusService): a running engine has used the
 * time since it was saved; once that time is spent, or when nothing was stored, the engine is off
 * with the full running time.
 */
class LocalStateCorrectionWithTime {
    fun correct(localEngineStatus: LocalEngineStatus?): LocalEngineStatus {
        val now = System.currentTimeMillis()
        if (localEngineStatus != null && localEngineStatus.engineStatus) {
            val remaining = localEngineStatus.engineRunningTime - (now - localEngineStatus.saveTime)
            if (remaining > 0) {
                return localEngineStatus.copy(engineRunningTime = remaining, saveTime = now)
            }
        }
        return LocalEngineStatus(
            engineRunningTime = LocalEngineEmulator.DEFAULT_RUNNING_TIME,
            engineStatus = false,
            airConditionStatus = false,
            saveTime = now
        )
    }
}
