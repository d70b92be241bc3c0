/*
 * Copies the maintenance dealer block texts into the UI model field by field, with no formatting
 * or fallback.
 */
package unnamed

class MaintenanceSupportUiMapper {

    fun toUiModel(
        maintenanceSupportWording: MaintenanceFavoriteDealerBlockWording
    ): MaintenanceFavoriteDealerUiModel {
        // The error retry text and both pre-fill texts come from generic maintenance entries, not
        // dealer-block ones.
        return MaintenanceFavoriteDealerUiModel(
            dealerTitle = maintenanceSupportWording.maintenanceDealerBlockTitle,
            dealerMoreDetailsCta = maintenanceSupportWording.maintenanceDealerBlockMoreDetailsCta,
            dealerModifyCta = maintenanceSupportWording.maintenanceDealerBlockModifyCta,
            dealerBlockErrorBody = maintenanceSupportWording.maintenanceDealerBlockErrorBody,
            dealerBlockErrorRetryCta = maintenanceSupportWording.maintenanceGenericRetryCta,
            dealerBlockPreFillCta = maintenanceSupportWording.maintenanceGenericAddCta,
            dealerBlockPreFillBody = maintenanceSupportWording.maintenanceGenericAddCtaBody
        )
    }
}
