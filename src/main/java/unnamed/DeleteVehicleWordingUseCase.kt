/*
 * Maps the injected wording map to a DeleteVehicleWording, building a new object on every execute
 * call.
 */
package unnamed

/** The texts of the vehicle deletion screen (DeleteVehicleViewModel.deleteVehicleWording). */
class DeleteVehicleWordingUseCase(private val wording: Map<String, String>) {
    /**
     * Twelve texts: cancel, valid, bannerTitleOups, errorPopupTitle and genericNoData use generic_
     * or banner_ keys, the other seven car_selector_v2_delete_vehicle_ keys; errorPopupTitle is
     * read from generic_error_banner_message.
     */
    fun execute() = DeleteVehicleWording(
        deleteVehicleActivityTitle = wording.getOrKey("car_selector_v2_delete_vehicle_title"),
        retrieveReasonsFailed = wording.getOrKey("car_selector_v2_delete_vehicle_reasons_error"),
        askReason = wording.getOrKey("car_selector_v2_delete_vehicle_ask_reason"),
        cancel = wording.getOrKey("generic_cancel"),
        valid = wording.getOrKey("generic_validate"),
        selectReason = wording.getOrKey("car_selector_v2_delete_vehicle_select_reason"),
        bannerTitleOups = wording.getOrKey("banner_title_oups"),
        errorPopupTitle = wording.getOrKey("generic_error_banner_message"),
        genericNoData = wording.getOrKey("generic_nodata"),
        vehicleDeleteSuccessTitle = wording.getOrKey("car_selector_v2_delete_vehicle_success"),
        confirmDeletion = wording.getOrKey("car_selector_v2_delete_vehicle_confirm_deletion"),
        titleInformation = wording.getOrKey("car_selector_v2_delete_vehicle_information_title")
    )
}
