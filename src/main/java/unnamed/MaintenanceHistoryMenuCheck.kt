package unnamed

/**
 * The key string must match the remote config key exactly, or the flag will not be found.
 */
class MaintenanceHistoryMenuCheck(private val remoteConfig: RemoteConfig) {
    /**
     * Check if maintenance history menu is enabled
     * @return true if maintenance history menu is enabled
     */
    fun execute() = remoteConfig.getBoolean("maintenance_history_menu_display")
}
