/*
 * Converts a DocumentSchema into a DocumentInfo by copying its seven fields one to one, with no
 * transformation.
 */
package unnamed

import com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel.DocumentSchema

fun DocumentSchema.toDocuments(): DocumentInfo = DocumentInfo(
    documentType = documentType,
    fileName = fileName,
    fileSize = fileSize,
    fileType = fileType,
    localDate = localDate,
    rDocId = rDocId,
    temporaryUrl = temporaryUrl
)
