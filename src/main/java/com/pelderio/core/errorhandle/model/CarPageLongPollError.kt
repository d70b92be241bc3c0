package com.pelderio.core.errorhandle.model

/**
 * A long-poll error of the remote config: the error codes it covers, the wording key of its
 * message and, when the user can act on it, the button's wording key and where it leads.
 */
data class CarPageLongPollError(
    val codes: List<String> = emptyList(),
    val title: String = "",
    val description: String = "",
    val action: String? = null,
    val redirection: String? = null,
)

/** The long-poll errors of one category, as the remote config groups them. */
typealias LongPollErrorsGroup = unnamed.CarPageLongPollErrorsGroup
