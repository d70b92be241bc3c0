/*
 * Holds a nullable correlation id and status code, both null by default.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class CaseFormResponseUiModel (
    val correlationId: String? = null,
    val statusCode: Int? = null
)
