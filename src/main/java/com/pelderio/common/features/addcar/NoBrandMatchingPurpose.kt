/*
 * Selects the dialog variant and the wording key of its title.
 */
package com.pelderio.common.features.addcar

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming the enum read back from the fragment arguments.
 */
@Keep
enum class NoBrandMatchingPurpose(val titleKey: String) {
    BLOCK_ADD_CAR("add_generic_car_error_message_title_other_garage"),
    PROPOSE_DACIA_APP("dacia_owner_popup_message")
}
