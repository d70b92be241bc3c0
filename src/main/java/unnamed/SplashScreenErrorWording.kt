/*
 * Holds the title and body text for the rooted dialog.
 */
package unnamed

data class SplashScreenErrorWording(
    val rootedDialogTitle: String,
    val rootedDialogBody: String
)
