/*
 * Gives WordingTemplate a pairing image plus title, step and call-to-action string keys.
 */
package unnamed

class MileagePairingVehicleConnection2Step : WordingTemplate(R.drawable.pic_pairing_ivi, "mileage_pairing_v2_vehicle_connection_2_title", listOf("mileage_pairing_v2_vehicle_connection_2_step_1"), "pairing_ivi_continue_cta", 59, 2)
