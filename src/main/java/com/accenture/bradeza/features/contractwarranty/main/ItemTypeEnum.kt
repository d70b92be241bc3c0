/*
 * Gives each row kind the int used as its RecyclerView view type; fromStatus maps back, with ITEMS
 * for any unknown int.
 */
package com.accenture.bradeza.features.contractwarranty.main

enum class ItemTypeEnum(val status: Int) {
    ITEMS(0),
    EXPIRED_DATA_PLAN(2),
    EXPANDER(1);

    companion object {
        private val statusToEnum = HashMap<Int, ItemTypeEnum>().apply {
            for (type in values()) put(type.status, type)
        }

        fun fromStatus(status: Int): ItemTypeEnum =
            statusToEnum[status] ?: ITEMS
    }
}
