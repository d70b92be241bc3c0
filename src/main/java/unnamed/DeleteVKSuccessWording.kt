/*
 * Immutable carrier for the title, body and button text of a success message.
 */
package unnamed

public data class DeleteVKSuccessWording(
    val title: String,
    val body: String,
    val buttonText: String
)
