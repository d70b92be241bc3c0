/*
 * Maps each speed-dial action to its view id, icon drawable and wording key, and resolves a tapped
 * view id back to its action.
 */
package com.pelderio.myrui.speeddial

import com.dacia.mydacia.one.fr.R

enum class ActionTypeEnum(val id: Int, val icon: Int, val wordingKey: String) {
    OPEN_WITH(R.id.open_with_fab, R.drawable.ic_export, "navigation_cta_send"),
    ITINERARY(R.id.itinerary_fab, R.drawable.ic_itinary, "poi_itinerary"),
    SEND_TO_CAR(R.id.send_to_car_fab, R.drawable.ic_send_to_car, "navigation_send_to_car"),
    SHARE_LOCATION(R.id.share_location_fab, R.drawable.ic_share, "generic_share_cta"),
    REST_PIN_POSITION(R.id.reset_pin_position_fab, R.drawable.ic_set_pin_pos, "pin_my_car_set_new_position"),
    DELETE_PIN_POSITION(R.id.delete_pin_position_fab, R.drawable.ic_delete_pin_pos, "generic_delete");

    companion object {

        /**
         * Filled once from values() when the companion object initializes, keyed by each
         * constant's view id.
         */
        private val idToEnum: MutableMap<Int, ActionTypeEnum> = HashMap()

        init {
            ActionTypeEnum.values().forEach {
                idToEnum.put(it.id, it)
            }
        }

        fun fromId(id: Int): ActionTypeEnum {
            // An id with no matching entry returns OPEN_WITH instead of failing.
            return idToEnum[id] ?: OPEN_WITH
        }

    }
}
