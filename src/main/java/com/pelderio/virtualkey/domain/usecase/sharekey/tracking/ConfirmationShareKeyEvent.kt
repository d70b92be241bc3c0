/*
 * Maps the confirm and cancel share-key choices to lowercase string labels.
 */
package com.pelderio.virtualkey.domain.usecase.sharekey.tracking

enum class ConfirmationShareKeyEvent(val stringValue: String) {
    CONFIRM("confirm"), CANCEL("cancel")
}
