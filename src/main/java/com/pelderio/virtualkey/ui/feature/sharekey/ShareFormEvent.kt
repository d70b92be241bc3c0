/*
 * Defines the closed set of share-form events: a no-op Empty, plus one case per edited field
 * carrying its new text or the accepted flag.
 */
package com.pelderio.virtualkey.ui.feature.sharekey

sealed interface ShareFormEvent {
    object Empty : ShareFormEvent
    data class EmailChanged(val email: String) : ShareFormEvent
    data class NameChanged(val name: String) : ShareFormEvent
    data class LastnameChanged(val lastname: String) : ShareFormEvent
    data class AcceptConditions(val isAccepted: Boolean) : ShareFormEvent
    data class StartDateChanged(val startDate: String) : ShareFormEvent
    data class EndDateChanged(val endDate: String) : ShareFormEvent
}
