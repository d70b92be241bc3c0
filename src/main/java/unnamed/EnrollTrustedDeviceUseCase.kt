/*
 * Enrolls a trusted device by passing the car identifier to the trust agent controller, imported
 * here under a repository alias.
 */
package unnamed

import unnamed.TrustAgentController as EnrollTrustedDeviceRepository
import java.util.UUID

class EnrollTrustedDeviceUseCase(private val repository: EnrollTrustedDeviceRepository) {
    fun execute(carId: UUID) {
        repository.enrollTrustAgent(carId)
    }
}
