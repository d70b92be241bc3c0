/*
 * Service choices, each with a short code and a wording key. Both are empty for the two
 * non-service states.
 */
package com.bradeza.bookservice.ui.features.servicechoice

enum class ServiceOption(val value: String, val wordingKey: String) {
    DOOR_TO_DOOR("DTD", "book_a_service_service_door_to_door"),
    DROP_THE_KEY("DTK", "book_a_service_service_drop_the_key"),
    NOT_INTERESTED("", ""),
    NOTHING_SELECTED("", "")
}
