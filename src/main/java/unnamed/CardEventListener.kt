package unnamed

/**
 * Card callbacks; every event names the pass (zePassId) it concerns.
 */
interface CardEventListener {
    fun onDelete(zePassId: String)
    fun onModifiedLabel(zePassId: String, evcoZePassId: String, zePassLabel: String?)
    fun onModifiedAssociatedCreditCard(zePassId: String, creditCardId: String?)
}
