/*
 * Passes the car id to the controller's enrollment check and returns nothing itself.
 */
package unnamed

import java.util.UUID

class EnrollmentCheckUseCase(
    private val enrollTrustedDeviceRepository: TrustAgentController
) {
    fun execute(carId: UUID) {
        enrollTrustedDeviceRepository.isTrustedDeviceEnrolled(carId)
    }
}
