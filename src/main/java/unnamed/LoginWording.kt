/*
 * Groups the text strings for the login screen, including calls to action and offline and error
 * messages.
 */
package unnamed

data class LoginWording(
    val title: String,
    val signInCta: String,
    val signUpCta: String,
    val assistanceText: String,
    val snackBarSuccess: String,
    val demoText: String,
    val interactiveGuideText: String,
    val offlineTitle: String,
    val offlineDescription: String,
    val connectedVehicleError: String
)
