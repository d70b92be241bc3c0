/*
 * Builds the wording of the car selector's options sheet from the wording map: the title, body and
 * button for disconnecting and for deleting a car, one failure message, and each action's success
 * message.
 */
package unnamed

/** The texts of the car selector's option sheet (disconnect, delete and their results). */
class CarPageSelectorOptionWordingUseCase(private val wording: Map<String, String>) {
    /**
     * All nine keys are read anew on each call. Both actions share the failure text, taken from
     * the generic error banner key.
     */
    fun execute() = CarPageSelectorOptionWording(
        disconnectTitle = wording.getOrKey("car_selector_v2_disconnect_vehicle_title"),
        disconnectBody = wording.getOrKey("car_selector_v2_disconnect_vehicle_description"),
        disconnectCTA = wording.getOrKey("car_selector_v2_disconnect_vehicle_cta"),
        removeTitle = wording.getOrKey("car_selector_v2_delete_vehicle_title"),
        removeBody = wording.getOrKey("car_selector_v2_delete_vehicle_description"),
        removeCTA = wording.getOrKey("car_selector_v2_delete_vehicle_cta"),
        oppsFailedError = wording.getOrKey("generic_error_banner_message"),
        deleteSuccess = wording.getOrKey("car_selector_v2_delete_vehicle_success"),
        disconnectSuccess = wording.getOrKey("car_selector_v2_disconnect_vehicle_success")
    )
}
