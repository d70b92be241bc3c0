/*
 * Holds a dialog's title, subtitle, and confirm and cancel labels.
 */
package unnamed

data class InstantChargeDialogWording(
    val title: String,
    val subtitle: String,
    val actionConfirm: String,
    val actionCancel: String
)
