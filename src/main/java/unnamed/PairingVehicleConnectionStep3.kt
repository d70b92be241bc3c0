/*
 * Fixed wording for the third vehicle connection screen: a title key, three step keys and a
 * continue key.
 */
package unnamed

internal class PairingVehicleConnectionStep3 : WordingTemplate(
    2131231389,
    "mileage_pairing_v2_vehicle_connection_3_title",
    listOf(
        "mileage_pairing_v2_vehicle_connection_3_step_1",
        "mileage_pairing_v2_vehicle_connection_3_step_2",
        "mileage_pairing_v2_vehicle_connection_3_step_3",
    ),
    "pairing_ivi_continue_cta",
    68,
    3,
)
