/*
 * Reads five maintenance card wording strings from a supplied map by fixed keys and bundles them
 * into one UpcomingBlockMaintenancePriceWording.
 */
package unnamed

import com.pelderio.core.getOrKey

/**
 * The map is read only when execute runs, so each call reflects its contents at that moment.
 */
class MaintenanceCardTexts(private val wording: Map<String, String>) {
    fun execute(): UpcomingBlockMaintenancePriceWording {
        val packageOne = wording.getOrKey(MAINTENANCE_CARD_AVAILABLE_PACKAGE)
        val packageMany = wording.getOrKey(MAINTENANCE_CARD_AVAILABLE_PACKAGES)
        val pricesFrom = wording.getOrKey(MAINTENANCE_CARD_PRICES_FROM)
        val pricesTo = wording.getOrKey(MAINTENANCE_CARD_PRICES_TO)
        val generiTtc = wording.getOrKey(GENERIC_TTC)
        // Arguments are positional: pricesTo goes in before pricesFrom, so any reordering of the
        // constructor's parameters must be mirrored here.
        return UpcomingBlockMaintenancePriceWording(
            packageOne, packageMany, pricesTo, pricesFrom, generiTtc
        )
    }

    companion object {
        const val MAINTENANCE_CARD_AVAILABLE_PACKAGE = "maintenance_card_available_package"
        const val MAINTENANCE_CARD_AVAILABLE_PACKAGES = "maintenance_card_available_packages"
        const val MAINTENANCE_CARD_PRICES_FROM = "maintenance_card_prices_from"
        const val MAINTENANCE_CARD_PRICES_TO = "maintenance_card_prices_to"
        const val GENERIC_TTC = "generic_ttc"
    }
}
