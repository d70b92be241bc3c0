package unnamed

/**
 * One e-mail address of a person, with its type and dates.
 */
data class EmailSchema(
    val emailValue: String? = null,
    val emailType: String? = null,
    val creationDate: String? = null,
    val modificationDate: String? = null
)
