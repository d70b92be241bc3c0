package unnamed

/**
 * UI model for emails data
 */
data class EmailUiModel(
    val emailValue: String? = null,
    val emailType: String? = null,
    val creationDate: String? = null,
    val modificationDate: String? = null,
)
