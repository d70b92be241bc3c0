/*
 * Returns the repository's own MutableStateFlow rather than a read-only view, so every caller
 * shares the trusted device state and can also set it.
 */
package unnamed

import unnamed.TrustAgentController as EnrollTrustedDeviceRepository
import com.pelderio.trusted.device.data.TrustedDeviceState
import kotlinx.coroutines.flow.MutableStateFlow

class TrustedDeviceStateUseCase(
    private val enrollTrustedDeviceRepository: EnrollTrustedDeviceRepository
) {

    fun execute():
        MutableStateFlow<TrustedDeviceState> =
        enrollTrustedDeviceRepository.trustedDeviceAppFlow
}
