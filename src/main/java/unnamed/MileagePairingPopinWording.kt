/*
 * Wording resolver preset with the single mileage-pairing activation popin key.
 */
package unnamed

class MileagePairingPopinWording : WordingListResolver(
    listOf(
        "mileage_pairing_v2_service_activation_popin_text_2"
    )
)
