/*
 * Turns car-page remote entries from the domain layer into UI models for display, enriched with
 * per-feature status and security-protocol data from the server remote list. The public entry
 * point maps each domain entry by the enum parsed from its key, and chooses icons, animations and
 * flags for that case. HVAC entries go through a shared helper that checks server feature ids to
 * decide whether the temperature variant applies. Two lookup helpers search the server list by
 * feature id: one checks whether all matching remotes are ON, the other reads the security
 * protocol of the first match.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.domain.model.CarPageRemoteDomain
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteStatus

class CarPageRemoteMapper {
    companion object {
        /**
         * These feature ids are compared against ServerRemoteUiModel.featureId; lock, unlock and
         * unknown-lock entries all share ID_REMOTE_LOCK.
         */
        private const val ID_REMOTE_LOCK = 2021
        private const val ID_REMOTE_HORN_LIGHT = 97
        private const val ID_REMOTE_HVAC_ON_OFF_START = 366
        private const val ID_REMOTE_HVAC_TEMP = 806
    }

    /**
     * True only when both the HVAC on/off id and the HVAC temperature id appear in the server
     * list, whatever their statuses.
     */
    private fun isHvacWithTemperature(serverRemotes: List<ServerRemoteUiModel>): Boolean {
        val ids = serverRemotes.map { it.featureId }
        return ids.containsAll(listOf(ID_REMOTE_HVAC_ON_OFF_START, ID_REMOTE_HVAC_TEMP))
    }

    /**
     * Handles both HVAC keys. With the temperature feature present the result is forced to
     * HVAC_TEMP; otherwise the incoming enum is kept. Both branches use the same animation and set
     * no icon or security protocol.
     */
    private fun mapHvac(serverRemotes: List<ServerRemoteUiModel>, remoteEnum: CarPageRemoteEnum, remote: CarPageRemoteDomain, isBlocked: Boolean = false): CarPageRemoteUiModel {
        // True when no server remote has the on/off id, or when every such remote is ON. For
        // example, a 366 remote with status ON gives true, so the subtitle shows and the status
        // bar is active; any other status gives false, an empty subtitle and both flags off.
        val isHvacOnOffStatusOff = getRemoteStatusByUid(listOf(ID_REMOTE_HVAC_ON_OFF_START), serverRemotes)
        val feedback = if (isHvacOnOffStatusOff) remote.subtitle else ""

        return if (isHvacWithTemperature(serverRemotes)) {
            val hvacEnum = CarPageRemoteEnum.HVAC_TEMP
            CarPageRemoteUiModel(
                idTesting = hvacEnum.title,
                remoteEnum = hvacEnum,
                title = remote.title,
                subtitle = feedback,
                loadingText = remote.loadingText,
                animationId = R.raw.clim,
                showSubtitle = isHvacOnOffStatusOff,
                isStatusBarActive = isHvacOnOffStatusOff,
                isDisabled = isBlocked
            )
        } else {
            CarPageRemoteUiModel(
                idTesting = remoteEnum.title,
                remoteEnum = remoteEnum,
                title = remote.title,
                subtitle = feedback,
                loadingText = remote.loadingText,
                animationId = R.raw.clim,
                showSubtitle = isHvacOnOffStatusOff,
                isStatusBarActive = isHvacOnOffStatusOff,
                isDisabled = isBlocked
            )
        }
    }

    /**
     * Output has the same size and order as carPageRemoteDomains, one UI model per entry;
     * isBlocked only sets isDisabled and is applied to every branch.
     */
    fun toUiModel(
        carPageRemoteDomains: List<CarPageRemoteDomain>,
        serverRemotes: List<ServerRemoteUiModel>,
        isBlocked: Boolean = false,
    ): List<CarPageRemoteUiModel> = carPageRemoteDomains.map { remote ->
        val remoteEnum = CarPageRemoteEnum.fromString(remote.remoteKey)
        return@map when (remoteEnum) {
            // Only LOCK sets both showSubtitle and isStatusBarActive to true; UNLOCK sets
            // showSubtitle only.
            CarPageRemoteEnum.LOCK -> {
                val selectedStatusLock = CarPageRemoteEnum.LOCK
                CarPageRemoteUiModel(
                    idTesting = selectedStatusLock.title,
                    remoteEnum = remoteEnum,
                    title = remote.title,
                    subtitle = remote.subtitle,
                    loadingText = remote.loadingText,
                    iconId = R.drawable.lock,
                    animationId = R.raw.lock,
                    showSubtitle = true,
                    isStatusBarActive = true,
                    isDisabled = isBlocked,
                    securityProtocolEnum = getSecurityProtocolByUid(
                        ID_REMOTE_LOCK,
                        serverRemotes
                    )
                )
            }
            CarPageRemoteEnum.UNLOCK -> {
                val selectedStatusUnlock = CarPageRemoteEnum.UNLOCK
                CarPageRemoteUiModel(
                    idTesting = selectedStatusUnlock.title,
                    remoteEnum = remoteEnum,
                    title = remote.title,
                    subtitle = remote.subtitle,
                    loadingText = remote.loadingText,
                    iconId = R.drawable.unlock,
                    animationId = R.raw.unlock,
                    showSubtitle = true,
                    isDisabled = isBlocked,
                    securityProtocolEnum = getSecurityProtocolByUid(
                        ID_REMOTE_LOCK,
                        serverRemotes
                    )
                )
            }
            // No animation is set for the unknown lock state, only a distinct icon.
            CarPageRemoteEnum.UNKNOWN_LOCK_STATE -> {
                CarPageRemoteUiModel(
                    idTesting = CarPageRemoteEnum.UNKNOWN_LOCK_STATE.title,
                    remoteEnum = remoteEnum,
                    title = remote.title,
                    subtitle = remote.subtitle,
                    loadingText = remote.loadingText,
                    iconId = R.drawable.lock_off,
                    isDisabled = isBlocked,
                    securityProtocolEnum = getSecurityProtocolByUid(
                        ID_REMOTE_LOCK,
                        serverRemotes
                    )
                )
            }
            CarPageRemoteEnum.HVAC -> mapHvac(serverRemotes, remoteEnum, remote, isBlocked)
            CarPageRemoteEnum.HVAC_TEMP -> mapHvac(serverRemotes, remoteEnum, remote, isBlocked)

            // Horn and light both read their security protocol from the shared
            // ID_REMOTE_HORN_LIGHT entry.
            CarPageRemoteEnum.HORN -> {
                CarPageRemoteUiModel(
                    idTesting = CarPageRemoteEnum.HORN.title,
                    remoteEnum = remoteEnum,
                    title = remote.title,
                    subtitle = remote.subtitle,
                    loadingText = remote.loadingText,
                    animationId = R.raw.horn,
                    isDisabled = isBlocked,
                    securityProtocolEnum = getSecurityProtocolByUid(
                        ID_REMOTE_HORN_LIGHT,
                        serverRemotes
                    )
                )
            }
            CarPageRemoteEnum.LIGHT -> {
                CarPageRemoteUiModel(
                    idTesting = CarPageRemoteEnum.LIGHT.title,
                    remoteEnum = remoteEnum,
                    title = remote.title,
                    subtitle = remote.subtitle,
                    loadingText = remote.loadingText,
                    animationId = R.raw.light,
                    isDisabled = isBlocked,
                    securityProtocolEnum = getSecurityProtocolByUid(
                        ID_REMOTE_HORN_LIGHT,
                        serverRemotes
                    )
                )
            }
            else -> {
                // Any key that matches none of the cases above becomes a DEFAULT model; title,
                // subtitle and the other fields from the domain entry are not copied.
                CarPageRemoteUiModel(
                    idTesting = CarPageRemoteEnum.DEFAULT.title,
                    remoteEnum = CarPageRemoteEnum.DEFAULT,
                    isDisabled = isBlocked
                )
            }
        }
    }

    /**
     * Collects remotes whose featureId is in uids. An empty selection counts as true, and a single
     * non-ON match makes the result false.
     */
    internal fun getRemoteStatusByUid(uids: List<Int>, serverRemotes: List<ServerRemoteUiModel>): Boolean {
        val targetedRemotes = mutableListOf<ServerRemoteUiModel>()

        serverRemotes.forEach {
            if (uids.contains(it.featureId)) {
                targetedRemotes.add(it)
            }
        }

        if (targetedRemotes.isEmpty()) {
            return true
        }
        targetedRemotes.forEach {
            if (it.status != RemoteStatus.ON) {
                return@getRemoteStatusByUid false
            }
        }

        return true
    }

    /**
     * Only the first remote with that id is read; if none matches, the result is a one-element
     * list holding UNKNOWN.
     */
    internal fun getSecurityProtocolByUid(uid: Int, serverRemotes: List<ServerRemoteUiModel>): List<RemoteSecurityProtocolEnum> {
        return serverRemotes.firstOrNull { it.featureId == uid }?.securityProtocol ?: listOf(RemoteSecurityProtocolEnum.UNKNOWN)
    }
}
