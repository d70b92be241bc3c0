package unnamed

import com.pelderio.resale.data.models.ResaleDocSchema

/**
 * Only temporaryUrl is copied, unchanged, into docUrl.
 */
fun ResaleDocSchema.toDomain(): ResaleDocDomain = ResaleDocDomain(
        docUrl = temporaryUrl
)
