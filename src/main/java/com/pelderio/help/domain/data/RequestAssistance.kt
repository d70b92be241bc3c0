/*
 * Groups an optional requester, subject, comment and list of custom fields, each defaulting to
 * null.
 */
package com.pelderio.help.domain.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RequestAssistance(
    val requester: Requester? = null,
    val subject: String? = null,
    val comment: Comment? = null,
    val custom_fields: List<FieldsRequest>? = null
)
