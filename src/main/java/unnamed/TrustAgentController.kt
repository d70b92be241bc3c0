package unnamed

import androidx.lifecycle.Lifecycle

import com.pelderio.trusted.device.data.TrustedDeviceState
import kotlinx.coroutines.flow.MutableStateFlow

import java.util.UUID

/**
 * Every per-device operation is keyed by a UUID, passed under the name macAddress.
 */
interface TrustAgentController {
    fun launchService(lifecycle: Lifecycle)

    /**
     * returns if DeviceUnlockRequired for particular macAddress
     */
    fun isDeviceUnlockRequired(macAddress: UUID): Boolean

    /**
     * Save UnlockRequired for particular macAddress
     */
    fun setDeviceUnlockRequired(
        macAddress: UUID,
        isUnlockRequired: Boolean,
    )

    /**
     * Carry out enrollment of TrustAgent
     */
    fun enrollTrustAgent(macAddress: UUID)

    /**
     * To stop the trust agent enrollment.
     */
    fun stopTrustAgentEnrollment(macAddress: UUID)

    fun isTrustedDeviceEnrolled(macAdress: UUID)

    /**
     * Get collect the update of trusted device state
     */
    val trustedDeviceAppFlow: MutableStateFlow<TrustedDeviceState>
}
