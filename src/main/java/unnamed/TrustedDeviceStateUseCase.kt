package unnamed

import com.pelderio.trusted.device.data.TrustedDeviceState

class TrustedDeviceStateUseCase(
    private val enrollTrustedDeviceRepository: EnrollTrustedDeviceRepository
) {

    /**
     * Hands back the repository's state object as is, with no mapping here.
     */
    fun execute():
        ReplayableMutableState<TrustedDeviceState> =
        enrollTrustedDeviceRepository.trustedDeviceAppFlow
}
