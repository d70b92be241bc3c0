/*
 * Holds a title, body and button text as immutable strings.
 */
package unnamed

data class DeleteVKSecurityWarningWording(
    val title: String,
    val body : String,
    val buttonText: String,
)
