/*
 * Asks the trust agent controller whether a given car requires device unlock.
 */
package unnamed

import java.util.UUID

class DeviceUnlockChecker(
    private val enrollTrustedDeviceRepository: TrustAgentController
) {
    fun execute(carId: UUID): Boolean {
        return enrollTrustedDeviceRepository.isDeviceUnlockRequired(carId)
    }
}
