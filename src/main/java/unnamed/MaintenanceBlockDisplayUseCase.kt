package unnamed

/**
 * Whether the maintenance calendar shows its upcoming-maintenance block: a remote flag, read on every
 * call. No file names a key of the block's own, so it follows the agenda's flag, maintenance_display,
 * under which the car page shows the agenda tile and opens the agenda link.
 */
class MaintenanceBlockDisplayUseCase(private val remoteConfig: RemoteConfig) {

    fun execute(): Boolean = remoteConfig.getBoolean("maintenance_display")
}
