package unnamed

/** What the share-key form holds: the typed fields, their errors, the dates and the terms. */
data class ShareFormUiState(
    val name: String = "",
    val nameError: String? = null,
    val lastname: String = "",
    val lastnameError: String? = null,
    val email: String = "",
    val emailError: String? = null,
    val sharedKeyStartDate: String? = null,
    val sharedKeyEndDate: String? = null,
    val acceptedTerms: Boolean = false,
    val formValid: Boolean = false,
) {
    /** The screen enables its submit button once the whole form is valid. */
    val isSubmitBtnEnabled: Boolean get() = formValid
}
