package unnamed

/**
 * The maintenance calendar's favourite-dealer block texts, as its dealer block shows them: the
 * block's wording copied field by field.
 */
class MaintenanceFavoriteDealerUiMapper {

    fun toUiModel(wording: GetMaintenanceFavoriteDealerBlockWording) = MaintenanceCalendarFavoriteDealerUiModel(
        maintenanceDealerBlockTitle = wording.maintenanceDealerBlockTitle,
        maintenanceDealerBlockMoreDetailsCta = wording.maintenanceDealerBlockMoreDetailsCta,
        maintenanceDealerBlockModifyCta = wording.maintenanceDealerBlockModifyCta,
        maintenanceDealerBlockErrorBody = wording.maintenanceDealerBlockErrorBody,
        maintenanceGenericRetryCta = wording.maintenanceGenericRetryCta,
        maintenanceGenericAddCta = wording.maintenanceGenericAddCta,
        maintenanceGenericAddCtaBody = wording.maintenanceGenericAddCtaBody,
    )
}
