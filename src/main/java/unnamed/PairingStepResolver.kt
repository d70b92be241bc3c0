/*
 * Maps pairing and connection state to a PairingStepEnum by reading a remote-config flag, a
 * feature preview and a stored preference; a null privacy status counts as privacy off, because
 * only ON sets tray mode.
 */
package unnamed

import com.pelderio.core.utils.PrivacyModeStatus
import com.pelderio.bradeza.pairing.accesspairing.CarFeatureEnum
import com.pelderio.bradeza.pairing.accesspairing.CarTypeEnum
import com.pelderio.bradeza.pairing.accesspairing.onboard.PairingStepEnum

/**
 * Picks the pairing step to show from the remote config, the pairing state and the privacy mode.
 */
class PairingStepResolver(
    private val remoteConfigRepository: RemoteConfig,
    private val prefs: Preferences
) {
    fun execute(hasEstablishedConnection: Boolean, hasPairedDevice: Boolean, privacyModeStatus: PrivacyModeStatus?): PairingStepEnum {
        val isTrayMode = privacyModeStatus == PrivacyModeStatus.ON
        val isPairingScreenSeen = prefs.getBoolean("HAS_ALREADY_SEEN_THE_PAIRING_CAROUSEL")
        val isCarousel = CarFeatureEnum.getFeaturePreviewWith(CarTypeEnum.CCS2_THERMIC, remoteConfigRepository).isNotEmpty() && isPairingScreenSeen
        // Order matters: a disabled ccs2_pairing flag yields ERROR before any state is checked, an
        // unpaired device yields STEP_1, and privacy ON wins over the carousel. For example,
        // paired, not connected, privacy OFF, with a non-empty preview but the preference false,
        // gives STEP_2_CONNECTION; STEP_0 comes back only when connected.
        return when {
            !remoteConfigRepository.getBoolean("ccs2_pairing") -> PairingStepEnum.ERROR
            !hasPairedDevice -> PairingStepEnum.STEP_1
            !hasEstablishedConnection && isTrayMode -> PairingStepEnum.STEP_1_DATA_PRIVACY
            !hasEstablishedConnection && isCarousel -> PairingStepEnum.STEP_2_CAROUSEL
            !hasEstablishedConnection && !isCarousel -> PairingStepEnum.STEP_2_CONNECTION
            else -> PairingStepEnum.STEP_0
        }
    }
}
