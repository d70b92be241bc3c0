/*
 * Groups five strings for a passes list: two messages, a title and two button labels.
 */
package unnamed

data class PassesListWording(
    val deleteSuccessMessage: String,
    val actionBarTitle: String,
    val activatePassButtonText: String,
    val orderNewPassButtonText: String,
    val expirationWarningMessage: String
)
