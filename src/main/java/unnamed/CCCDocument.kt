package unnamed

/**
 * A dealer document of the customer communication channel, ready to open: its temporary download
 * url and the file name it is shown under.
 */
data class CCCDocument(
    val temporaryUrl: String?,
    val name: String?
)

/** The document as the maintenance step screen opens it. */
fun CCCDocument?.toUiModel(): RDocUiModel = RDocUiModel(temporaryUrl = this?.temporaryUrl, fileName = this?.name)
