package unnamed

import com.pelderio.carrepo.models.ev.PostSocLevelsResponseSchema

/**
 * The back end's answer to a change of the battery charge levels: the ids of the command sent
 * to the car (commandId is what the long poll follows) and its status.
 */
data class SocLevels(
    val requestId: String? = null,
    val commandId: String? = null,
    val traceId: String? = null,
    val type: String? = null,
    val status: String? = null
)

fun PostSocLevelsResponseSchema.toDomain() = SocLevels(
    requestId = requestId,
    commandId = commandId,
    traceId = traceId,
    type = type,
    status = status
)
