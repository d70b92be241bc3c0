/*
 * Converts a PostEvSettingsSchema into a PostEvSettingsDomain by copying five fields unchanged.
 */
package unnamed

import com.pelderio.carrepo.models.ev.PostEvSettingsSchema

class PostEvSettingsMapper {
    fun mapToDomain(postEvSettingsSchema: PostEvSettingsSchema): PostEvSettingsDomain {
        // These arguments are positional, so their order must match the domain constructor's
        // parameter order.
        return PostEvSettingsDomain(
            postEvSettingsSchema.requestId,
            postEvSettingsSchema.commandId,
            postEvSettingsSchema.traceId,
            postEvSettingsSchema.type,
            postEvSettingsSchema.status
        )
    }
}
