package unnamed

import com.pelderio.core.getOrKey

/**
 * The dialog of the Plug & Charge free services and vehicle selection screens when the chosen car is not
 * connected (CarConnectivityUseCase gave false): its call to action starts the car's pairing.
 */
class VehicleConnectedDialogWordingUseCase(private val wording: Map<String, String>) {
    fun execute(): DialogWording = DialogWording(
        title = wording.getOrKey("mobilize_pnc_vehicle_connected_dialog_title"),
        body = wording.getOrKey("mobilize_pnc_vehicle_connected_dialog_info"),
        primaryCta = wording.getOrKey("mobilize_pnc_vehicle_connected_dialog_cta_btn"),
        secondaryCta = wording.getOrKey("mobilize_generic_cancel"),
    )
}
