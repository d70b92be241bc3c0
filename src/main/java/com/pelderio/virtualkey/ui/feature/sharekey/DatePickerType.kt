/*
 * Enum with two values that tells the start date picker from the end date picker.
 */
package com.pelderio.virtualkey.ui.feature.sharekey

enum class DatePickerType {
    START_DATE,
    END_DATE
}
