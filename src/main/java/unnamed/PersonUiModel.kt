package unnamed

/**
 * emails can be null or an empty list; callers must handle both.
 */
data class PersonUiModel(
        val emails: List<EmailUiModel>? = null
)
