/*
 * Lists half-hour slots from 08:00 to 18:00, each pairing a decimal hour key with its "HH:mm"
 * text. retrieveValue turns a key into that text, e.g. 13.5F gives "13:30"; keys matching no slot,
 * such as 18.5F or 8.25F, fall back to "08:00". Matching uses exact float equality.
 */
package com.bradeza.bookservice.ui.features.reservationslot

enum class BookServiceOpeningHoursEnum(key: Float, val value: String) {

    H8(8.0F, "08:00"),
    H8_MIDDLE(8.5F, "08:30"),
    H9(9.0F, "09:00"),
    H9_MIDDLE(9.5F, "09:30"),
    H10(10.0F, "10:00"),
    H10_MIDDLE(10.5F, "10:30"),
    H11(11.0F, "11:00"),
    H11_MIDDLE(11.5F, "11:30"),
    H12(12.0F, "12:00"),
    H12_MIDDLE(12.5F, "12:30"),
    H13(13.0F, "13:00"),
    H13_MIDDLE(13.5F, "13:30"),
    H14(14.0F, "14:00"),
    H14_MIDDLE(14.5F, "14:30"),
    H15(15.0F, "15:00"),
    H15_MIDDLE(15.5F, "15:30"),
    H16(16.0F, "16:00"),
    H16_MIDDLE(16.5F, "16:30"),
    H17(17.0F, "17:00"),
    H17_MIDDLE(17.5F, "17:30"),
    H18(18.0F, "18:00");

    companion object {
        @JvmStatic
        fun retrieveValue(key: Float) =
            values()
                .find { v -> v.key == key }
                ?.value ?: H8.value
    }

    val key: Float

    init {
        this.key = key
    }
}
