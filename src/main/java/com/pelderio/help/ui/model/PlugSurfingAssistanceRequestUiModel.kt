/*
 * Wraps one RequestAssistanceUiModel as the required request field, kept from shrinking.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class PlugSurfingAssistanceRequestUiModel(
    val request: RequestAssistanceUiModel
)
