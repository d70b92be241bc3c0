/*
 * Maps integer plug status codes to plug states; from returns PLUG_UNKNOWN for null or any
 * unlisted code, such as 2.
 */
package com.accenture.bradeza.features.carpage.ui.model

enum class DashboardPlugStatusUi(val status: Int) {
    UNPLUGGED(0),
    PLUGGED(1),
    PLUG_ERROR(-1),
    PLUG_UNKNOWN(Integer.MIN_VALUE);

    companion object {
        @JvmStatic
        fun from(value: Int?): DashboardPlugStatusUi =
            values().find { value != null && it.status == value } ?: PLUG_UNKNOWN
    }
}
