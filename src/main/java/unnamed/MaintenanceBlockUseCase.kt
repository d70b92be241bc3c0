/*
 * Returns the remote-config boolean stored under the maintenance dealer block display key.
 */
package unnamed

class MaintenanceBlockUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(): Boolean = remoteConfig.getBoolean("maintenance_dealer_block_display")
}
