package unnamed

import com.pelderio.maintenancerepo.maintenances.domain.model.MaintenanceTileType

/**
 * Return the call-to-action wording that matches the maintenance tile type
 */
class MaintenanceTileLabels(private val wording: Map<String, String>) {

    /**
     * This when has no else branch, so a new MaintenanceTileType value stops compiling here until
     * it gets a wording key.
     */
    fun execute(tileType: MaintenanceTileType): String = when (tileType) {
        MaintenanceTileType.HISTORY -> wording.getOrKey(key = "maintenance_history_cta")
        MaintenanceTileType.CALENDAR -> wording.getOrKey(key = "maintenance_calendar_cta")
    }
}
