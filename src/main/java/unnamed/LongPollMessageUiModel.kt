/*
 * Holds a success text, a separate instant-charge success text, and an error text.
 */
package unnamed

data class LongPollMessageUiModel(
    val successMessage : String,
    val successMessageInstantCharge : String,
    val errorMessage : String
)
