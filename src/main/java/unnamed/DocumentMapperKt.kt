/*
 * Maps a document schema to a domain document, copying its temporary URL and using the
 * caller-supplied name.
 */
package unnamed

import com.pelderio.maintenancerepo.maintenances.data.datasource.model.RDocSchema

fun RDocSchema.toDomain(
    name: String?,
): CCCDocument {
    return CCCDocument(
        temporaryUrl = this.temporaryUrl,
        name = name,
    )
}
