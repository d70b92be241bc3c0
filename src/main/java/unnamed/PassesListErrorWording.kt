/*
 * Groups the texts shown when the passes list fails, including the refresh label.
 */
package unnamed

data class PassesListErrorWording(
    val genericErrorMessage: String,
    val errorMessage: String,
    val refreshButtonText: String
)
