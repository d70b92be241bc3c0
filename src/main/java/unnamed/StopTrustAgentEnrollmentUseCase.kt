/*
 * Forwards a car ID to the controller to stop trust agent enrollment.
 */
package unnamed

import java.util.UUID

class StopTrustAgentEnrollmentUseCase(private val enrollTrustedDeviceRepository: TrustAgentController) {
    fun execute(carId: UUID) {
        enrollTrustedDeviceRepository.stopTrustAgentEnrollment(carId)
    }
}
