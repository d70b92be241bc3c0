/*
 * Gives WordingListResolver three mileage-pairing slider subtitle keys, in order.
 */
package unnamed

class MileagePairingSliderKeys : WordingListResolver(
    listOf(
        "mileage_pairing_v2_slider_2_subtitle_1",
        "mileage_pairing_v2_slider_2_subtitle_2",
        "mileage_pairing_v2_slider_3_subtitle_3"
    )
)
