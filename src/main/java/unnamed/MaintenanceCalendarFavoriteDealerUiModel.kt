package unnamed

/**
 * Maintenance calendar favorite dealer Ui model data class
 *
 * @property maintenanceDealerBlockTitle maintenance favorite dealer title
 * @property maintenanceDealerBlockMoreDetailsCta maintenance favorite dealer more details Cta
 * @property maintenanceDealerBlockModifyCta maintenance favorite dealer modify Cta
 * @property maintenanceDealerBlockErrorBody maintenance favorite dealer error message
 * @property maintenanceGenericRetryCta maintenance favorite dealer retry Cta
 * @property maintenanceGenericAddCta maintenance favorite dealer add Cta
 * @property maintenanceGenericAddCtaBody maintenance favorite dealer add Cta body
 */
data class MaintenanceCalendarFavoriteDealerUiModel(
    val maintenanceDealerBlockTitle: String,
    val maintenanceDealerBlockMoreDetailsCta: String,
    val maintenanceDealerBlockModifyCta: String,
    val maintenanceDealerBlockErrorBody: String,
    val maintenanceGenericRetryCta: String,
    val maintenanceGenericAddCta: String,
    val maintenanceGenericAddCtaBody: String
)
