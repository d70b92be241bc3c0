/*
 * Holds title, confirm and cancel texts for the delete-guide popup.
 */
package unnamed

data class DeleteGuidePopupWording(
    val title: String,
    val confirm: String,
    val cancel: String
)
