/*
 * A fixed wording template for the vehicle connection step, which passes an image resource id, a
 * title key, four step keys in the listed order, a button key and two positional numbers.
 */
package unnamed

class MileagePairingVehicleConnectionStep : WordingTemplate(
	presentationImageView = 2131231389,
	subtitleKey = descriptionKey,
	listOfWording = listOf(
		"mileage_pairing_v2_vehicle_connection_1_step_1",
		"mileage_pairing_v2_vehicle_connection_1_step_2",
		"mileage_pairing_v2_vehicle_connection_1_step_3",
		"mileage_pairing_v2_vehicle_connection_1_step_4"
	),
	btnKey = ctaTextKey,
	49,
	1
) {
	companion object {
		private const val descriptionKey = "mileage_pairing_v2_vehicle_connection_1_title"
		private const val ctaTextKey = "pairing_ivi_continue_cta"
	}
}
