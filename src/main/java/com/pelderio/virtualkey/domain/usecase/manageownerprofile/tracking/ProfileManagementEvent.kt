/*
 * Lists confirm and cancel deletion events, each with a readable text label.
 */
package com.pelderio.virtualkey.domain.usecase.manageownerprofile.tracking

enum class ProfileManagementEvent(val stringValue: String) {
    CONFIRM_DELETION("confirm deletion"),
    CANCEL_DELETION("cancel deletion")
}
