package com.pelderio.virtualkey.ui.feature.sharekey

/**
 * Form input events, one per editable field or checkbox.
 */
sealed interface ShareFormEvent {
    object Empty : ShareFormEvent
    data class OnEmailChanged(val email: String) : ShareFormEvent
    data class OnNameChanged(val name: String) : ShareFormEvent
    data class OnLastnameChanged(val lastname: String) : ShareFormEvent
    data class OnAcceptConditions(val isAccepted: Boolean) : ShareFormEvent
    /**
     * Dates stay unparsed strings here.
     */
    data class OnStartDateChanged(val startDate: String) : ShareFormEvent
    data class OnEndDateChanged(val endDate: String) : ShareFormEvent
}
