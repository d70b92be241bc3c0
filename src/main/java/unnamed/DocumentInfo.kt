package unnamed

/**
 * One document a dealer attached to a maintenance appointment (invoice, quotation, ...), as the
 * customer session lists it; rDocId fetches it.
 */
data class DocumentInfo(
    val documentType: String?,
    val fileName: String?,
    val fileSize: String?,
    val fileType: String?,
    val localDate: String?,
    val rDocId: String?,
    val temporaryUrl: String?
)
