/*
 * Assistance request parts: requester, subject, comment and custom fields, each null unless given.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class RequestAssistanceUiModel(
    val requester: RequesterUiModel? = null,
    val subject: String? = null,
    val comment: CommentUiModel? = null,
    val custom_fields: List<FieldsRequestUiModel>? = null
)
