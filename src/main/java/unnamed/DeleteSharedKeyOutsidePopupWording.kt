/*
 * Holds the four texts shown by the popup that confirms deleting a shared key.
 */
package unnamed

data class DeleteSharedKeyOutsidePopupWording(
    val title: String,
    val subTitle: String,
    val confirmDeleteCta: String,
    val cancelCta: String,
)
