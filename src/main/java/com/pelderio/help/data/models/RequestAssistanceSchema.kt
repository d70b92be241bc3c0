/*
 * Holds an assistance request's requester, subject, comment and custom field list, each optional
 * and null when absent from the JSON.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RequestAssistanceSchema(
    val requester: RequesterSchema? = null,
    val subject: String? = null,
    val comment: CommentSchema? = null,
    val custom_fields: List<FieldsRequestSchema>? = null

)
