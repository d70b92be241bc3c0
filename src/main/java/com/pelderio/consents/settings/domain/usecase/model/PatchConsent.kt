/*
 * Holds one consent change: its type, granted or refused value, source, and optional recipient and
 * scopes.
 */
package com.pelderio.consents.settings.domain.usecase.model

import androidx.annotation.Keep

@Keep
data class PatchConsent(
    val agreementType: String,
    val agreementValue: Boolean,
    val agreementSource: String,
    val agreementRecipient: String? = null,
    val agreementScopes: List<String>? = null
)
