/*
 * Contract to start or stop work for a work spec. The default methods only forward to the two
 * abstract ones, passing null extras or the unknown stop reason.
 */
package unnamed

import androidx.work.WorkerParameters

interface WorkLauncher {
    fun startWork(workSpecId: EntityIdHolder) {
        startWork(workSpecId, null)
    }

    fun stopWork(workSpecId: EntityIdHolder) {
        // -512: stop reason unknown
        stopWork(workSpecId, -512)
    }

    /**
     * Same as stopWork with a reason, under a name that cannot clash with the one-argument
     * overload.
     */
    fun stopWorkWithReason(workSpecId: EntityIdHolder, reason: Int) {
        stopWork(workSpecId, reason)
    }

    fun startWork(workSpecId: EntityIdHolder, runtimeExtras: WorkerParameters.RuntimeExtras?)


    fun stopWork(workSpecId: EntityIdHolder, reason: Int)
}
