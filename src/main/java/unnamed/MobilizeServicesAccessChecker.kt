/*
 * Reads the remote-config boolean stored under MOBILIZE_SHUTDOWN; execute returns that flag on
 * each call.
 */
package unnamed

class MobilizeServicesAccessChecker(private val remoteConfigRepository: RemoteConfig) {

    fun execute() = remoteConfigRepository.getBoolean(MOBILIZE_SHUTDOWN)

    companion object {
        const val MOBILIZE_SHUTDOWN = "mobilize_services_access_shutdown"
    }
}
