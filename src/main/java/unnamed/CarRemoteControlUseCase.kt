/*
 * Lists the remote buttons of the offline car page for the doors' current state. execute always
 * returns three models in a fixed order: the lock button that getLockRemote picks from the lock
 * state, then horn, then lights. Each takes its texts from the given wording and is limited to the
 * digital key through the shared DK_ONLY list.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.model.LockState
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum

/**
 * The digital key commands of the offline car page: the lock button in the doors' state (lock when
 * locked, unlock when unlocked, unknown otherwise), then horn and lights, all sent through the
 * digital key. Icons and animations as on the car page's remote buttons.
 */
class CarRemoteControlUseCase {

    /**
     * For LockState.UNLOCKED the list reads unlock, horn, lights. Horn reuses the shared activated
     * subtitle, while lights has its own subtitle.
     */
    fun execute(wording: RemoteControlWording, lockState: LockState): List<CarPageRemoteUiModel> =
        listOf(
            getLockRemote(wording, lockState),
            CarPageRemoteUiModel(
                idTesting = CarPageRemoteEnum.HORN.title,
                remoteEnum = CarPageRemoteEnum.HORN,
                title = wording.hornTitle,
                subtitle = wording.activatedSubtitle,
                loadingText = wording.loadingText,
                animationId = R.raw.horn,
                securityProtocolEnum = DK_ONLY,
            ),
            CarPageRemoteUiModel(
                idTesting = CarPageRemoteEnum.LIGHT.title,
                remoteEnum = CarPageRemoteEnum.LIGHT,
                title = wording.lightsTitle,
                subtitle = wording.lightsSubtitle,
                loadingText = wording.loadingText,
                animationId = R.raw.light,
                securityProtocolEnum = DK_ONLY,
            ),
        )

    /**
     * There is one branch per lock state and no else branch, so a new LockState value must get its
     * own button here before this compiles.
     */
    private fun getLockRemote(wording: RemoteControlWording, lockState: LockState): CarPageRemoteUiModel =
        when (lockState) {
            // Locked doors show the lock button with its subtitle. Of the three lock branches,
            // only this one sets isStatusBarActive.
            LockState.LOCKED -> CarPageRemoteUiModel(
                idTesting = CarPageRemoteEnum.LOCK.title,
                remoteEnum = CarPageRemoteEnum.LOCK,
                title = wording.lockTitle,
                subtitle = wording.lockSubtitle,
                loadingText = wording.loadingText,
                iconId = R.drawable.lock,
                animationId = R.raw.lock,
                showSubtitle = true,
                isStatusBarActive = true,
                securityProtocolEnum = DK_ONLY,
            )

            // This matches the locked case with the unlock title, icon and animation, but it
            // leaves isStatusBarActive at its default.
            LockState.UNLOCKED -> CarPageRemoteUiModel(
                idTesting = CarPageRemoteEnum.UNLOCK.title,
                remoteEnum = CarPageRemoteEnum.UNLOCK,
                title = wording.unlockTitle,
                subtitle = wording.unlockSubtitle,
                loadingText = wording.loadingText,
                iconId = R.drawable.unlock,
                animationId = R.raw.unlock,
                showSubtitle = true,
                securityProtocolEnum = DK_ONLY,
            )

            // When the doors' state is unknown, the button uses the doors title, the unknown-state
            // subtitle and the lock_off icon, and it is given no animation.
            LockState.UNKNOWN -> CarPageRemoteUiModel(
                idTesting = CarPageRemoteEnum.UNKNOWN_LOCK_STATE.title,
                remoteEnum = CarPageRemoteEnum.UNKNOWN_LOCK_STATE,
                title = wording.doorsTitle,
                subtitle = wording.unknownStateTitle,
                loadingText = wording.loadingText,
                iconId = R.drawable.lock_off,
                showSubtitle = true,
                securityProtocolEnum = DK_ONLY,
            )
        }

    private companion object {
        /**
         * One list is shared by all three buttons rather than built for each button.
         */
        val DK_ONLY = listOf(RemoteSecurityProtocolEnum.DK)
    }
}
