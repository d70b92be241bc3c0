package unnamed

import com.pelderio.resale.data.models.ResaleDocSchema

/**
 * Maps a resale document schema to the domain model, keeping only its temporary URL as docUrl.
 */
fun ResaleDocSchema.toDomain(): ResaleDocument = ResaleDocument(
        docUrl = temporaryUrl
)
