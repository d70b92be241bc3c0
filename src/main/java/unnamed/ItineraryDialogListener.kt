/*
 * Receives a dialog's outcome: whether it was confirmed and whether its checkbox was checked.
 */
package unnamed

interface ItineraryDialogListener {
    fun onItineraryDialogResult(isActionConfirm: Boolean, isCheckBoxChecked: Boolean)
}
