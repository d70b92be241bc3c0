/*
 * Passes the caller's lifecycle to the controller's launchService each time execute runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class TrustedDeviceEnrollmentLauncher(
    private val enrollTrustedDeviceRepository: TrustAgentController
) {
    fun execute(lifecycle: Lifecycle) {
        enrollTrustedDeviceRepository.launchService(lifecycle)
    }
}
