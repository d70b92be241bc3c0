package com.pelderio.kamereonui.features.battery.history.models

/**
 * The state of one row of the charge history lists, which is also its view type ([status]): a
 * collapsed or expanded card, the loading row, the error row and the no-data row.
 */
enum class HistoryItemState(val status: Int) {
    COLLAPSED(0),
    EXPANDED(1),
    LOADING(2),
    ERROR(3),
    NO_DATA(4)
}
