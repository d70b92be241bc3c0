package unnamed

/**
 * Card callbacks; every event names the cardId it concerns.
 */
interface CardEventListener {
    fun onDelete(cardId: String)
    fun onModifiedLabel(cardId: String, previousLabel: String, newLabel: String)
    fun onModifiedAssociatedCreditCard(cardId: String, associatedCreditCard: String)
}
