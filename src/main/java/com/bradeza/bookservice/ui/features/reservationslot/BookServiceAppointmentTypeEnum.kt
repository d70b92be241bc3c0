/*
 * Maps appointment-type strings to constants; findKey returns the constant with an equal value,
 * and UNKNOWN for null or any unmatched string.
 */
package com.bradeza.bookservice.ui.features.reservationslot

enum class BookServiceAppointmentTypeEnum(val value: String) {
    DATE_HOURS_RANGE("date_hours_range"),
    WEEKDAYS("weekdays_morning_andor_afternoon"),
    SOON_AS_POSSIBLE("soon_as_possible"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun findKey(value: String?) = values().find { v -> v.value == value } ?: UNKNOWN
    }
}
