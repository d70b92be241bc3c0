/*
 * Reads the maintenance calendar price-display flag from remote configuration on every call.
 */
package unnamed

class MaintenancePricesFlag(
    private val remoteConfig: RemoteConfig
) {

    fun execute(): Boolean {
        return remoteConfig.getBoolean(
            "maintenance_calendar_display_prices"
        )
    }
}
