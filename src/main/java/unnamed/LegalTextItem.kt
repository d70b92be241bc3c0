package unnamed

/** The legal text at the end of the order-tracking timeline (view type 2). */
data class LegalTextItem(val legalText: String) : Instruction(2)
