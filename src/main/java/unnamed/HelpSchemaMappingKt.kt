/*
 * Converts help domain objects into request schemas and reads the request id back from a response
 * schema. Request mapping nests from top to bottom, with each level calling the converter of its
 * children.
 */
package unnamed

import com.pelderio.help.data.models.CommentSchema
import com.pelderio.help.data.models.FieldsRequestSchema
import com.pelderio.help.data.models.PlugSurfingAssistanceRequestSchema
import com.pelderio.help.data.models.PlugSurfingAssistanceResponseSchema
import com.pelderio.help.data.models.RequestAssistanceSchema
import com.pelderio.help.data.models.RequesterSchema
import com.pelderio.help.domain.data.Comment
import com.pelderio.help.domain.data.FieldsRequest
import com.pelderio.help.domain.data.PlugSurfingAssistanceRequest
import com.pelderio.help.domain.data.RequestAssistance
import com.pelderio.help.domain.data.Requester

/**
 * The result is null when either request or its id is null; otherwise the id is turned into text
 * with toString.
 */
internal fun PlugSurfingAssistanceResponseSchema.toRequestId(): String? = request?.id?.toString()

internal fun Comment.toCommentSchema(): CommentSchema = CommentSchema(
    body = body
)

internal fun FieldsRequest.toFieldsRequestSchema(): FieldsRequestSchema = FieldsRequestSchema(
    id = id,
    value = value
)

internal fun Requester.toRequesterSchema(): RequesterSchema = RequesterSchema(
    name = name,
    email = email,
    locale = locale
)

/**
 * Nullable parts stay null rather than becoming empty values, and custom_fields is mapped one
 * element at a time, so the list keeps its order and length.
 */
internal fun RequestAssistance.toRequestAssistanceSchema(): RequestAssistanceSchema = RequestAssistanceSchema(
    requester = requester?.toRequesterSchema(),
    subject = subject,
    comment = comment?.toCommentSchema(),
    custom_fields = custom_fields?.map { it.toFieldsRequestSchema() }
)

/**
 * The inner request is not null-checked here, so this entry point always builds a full
 * RequestAssistanceSchema.
 */
internal fun PlugSurfingAssistanceRequest.toPlugSurfingAssistanceRequestSchema():
        PlugSurfingAssistanceRequestSchema = PlugSurfingAssistanceRequestSchema(request = request.toRequestAssistanceSchema())
