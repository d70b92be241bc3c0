/*
 * Immutable holder of seven non-null strings for a maintenance dealer block's title, buttons, add
 * prompt and error text, with no behavior of its own.
 */
package unnamed

data class GetMaintenanceFavoriteDealerBlockWording(
    val maintenanceDealerBlockTitle: String,
    val maintenanceDealerBlockMoreDetailsCta: String,
    val maintenanceDealerBlockModifyCta: String,
    val maintenanceDealerBlockErrorBody: String,
    val maintenanceGenericRetryCta: String,
    val maintenanceGenericAddCta: String,
    val maintenanceGenericAddCtaBody: String,
)
