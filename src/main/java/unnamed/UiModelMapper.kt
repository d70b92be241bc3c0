/*
 * Maps each EmailSchema to an EmailUiModel by copying four fields, keeping order and size.
 */
package unnamed

fun List<EmailSchema>.toEmailUiModel(): List<EmailUiModel> = map {
    EmailUiModel(
        emailValue = it.emailValue,
        emailType = it.emailType,
        creationDate = it.creationDate,
        modificationDate = it.modificationDate
    )
}

