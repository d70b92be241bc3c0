/*
 * Reads a boolean remote-config flag under one fixed key, again on each execute call.
 */
package unnamed

class MaintenanceCalendarMenuToggle(private val remoteConfig: RemoteConfig) {

    fun execute(): Boolean = remoteConfig.getBoolean(MAINTENANCE_CALENDAR_MENU_TOGGLE)

    companion object {
        private const val MAINTENANCE_CALENDAR_MENU_TOGGLE = "maintenance_calendar_menu_display"
    }
}
