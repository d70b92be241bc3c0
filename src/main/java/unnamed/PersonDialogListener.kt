package unnamed

/**
 * Implementers receive only the position, with no other dialog data.
 */
interface PersonDialogListener {
    /**
     * Called with the result of the person dialog.
     */
    fun onPersonDialogResult(position: Int)
}
