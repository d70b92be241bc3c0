/*
 * Use case that passes a per-car unlock-required flag to the trust agent controller unchanged.
 */
package unnamed

import java.util.UUID

class SetDeviceUnlockRequiredUseCase(private val enrollTrustedDeviceRepository: TrustAgentController) {

    fun execute(carId: UUID, isRequired: Boolean) {
        enrollTrustedDeviceRepository.setDeviceUnlockRequired(carId, isRequired)
    }
}
