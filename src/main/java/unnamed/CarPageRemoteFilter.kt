/*
 * Keeps only the lock-related remote action that matches the door lock status reported by the
 * server remotes and passes every other action through unchanged, in its original order.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteStatus

class CarPageRemoteFilter {

    fun execute(serverRemotes: List<ServerRemoteUiModel>, carPageRemoteUiModel: List<CarPageRemoteUiModel>): List<CarPageRemoteUiModel> {
        // status of the remote with feature id 2021 decides which lock actions are shown
        val doorLockStatus = serverRemotes.firstOrNull { it.featureId?.equals(2021) ?: false }?.status

       // A missing remote, a null status or any other status keeps only UNKNOWN_LOCK_STATE of the
       // three lock entries. LOCKED keeps LOCK and UNLOCKED keeps UNLOCK.
       return when (doorLockStatus) {
            RemoteStatus.LOCKED -> carPageRemoteUiModel.filter {
                it.remoteEnum != CarPageRemoteEnum.UNLOCK && it.remoteEnum != CarPageRemoteEnum.UNKNOWN_LOCK_STATE
            }
            RemoteStatus.UNLOCKED -> carPageRemoteUiModel.filter {
                it.remoteEnum != CarPageRemoteEnum.LOCK && it.remoteEnum != CarPageRemoteEnum.UNKNOWN_LOCK_STATE
            }
            else -> carPageRemoteUiModel.filter {
                it.remoteEnum != CarPageRemoteEnum.LOCK && it.remoteEnum != CarPageRemoteEnum.UNLOCK
            }
        }
    }
}
