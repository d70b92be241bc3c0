/*
 * Lists key deletion events, each paired with the text value it carries.
 */
package com.pelderio.virtualkey.domain.usecase.manageuserkey.tracking

enum class TrackEventSharedKey(val stringValue: String) {
    DELETE_KEY("delete key"),
    CONFIRM_DELETION("confirm deletion"),
    CANCEL_DELETION("cancel deletion")
}
