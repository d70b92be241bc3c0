package unnamed

import androidx.lifecycle.Lifecycle
import com.pelderio.trusted.device.data.TrustedDeviceState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/** Enrolling this phone as the car's trusted device ("unlock car"), through the companion library. */
interface EnrollTrustedDeviceRepository {
    val trustedDeviceAppFlow: MutableStateFlow<TrustedDeviceState>

    fun launchService(lifecycle: Lifecycle)

    fun stopTrustAgentEnrollment(carId: UUID)

    fun enrollTrustAgent(carId: UUID)

    fun isTrustedDeviceEnrolled(carId: UUID)

    fun isDeviceUnlockRequired(carId: UUID): Boolean

    fun setDeviceUnlockRequired(carId: UUID, isEnabled: Boolean)
}
