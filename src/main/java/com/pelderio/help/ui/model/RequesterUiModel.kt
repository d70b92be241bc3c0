/*
 * Requester name, email and locale, each null unless set.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class RequesterUiModel(
    val name: String? = null,
    val email: String? = null,
    val locale: String? = null
)
