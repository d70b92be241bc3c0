package unnamed

/**
 * A resale document (battery certificate, ...) ready to open: its temporary download url.
 */
data class ResaleDocument(
    val docUrl: String?
)

/** The document as the resale screen opens it. */
fun ResaleDocument.toUiModel(): ResaleDocUiModel = ResaleDocUiModel(temporaryUrl = docUrl)
