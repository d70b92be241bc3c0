/*
 * Groups charging receipts under a month label, both optional; toString prints them under a
 * different class name.
 */
package unnamed

data class MonthlyTransactions(
    val month: String? = null,
    val transactionsInMonth: List<EvChargingReceipts>? = null
){
    override fun toString(): String {
        return "ZePassTransaction(month=$month, transactionsInMonth=$transactionsInMonth)"
    }
}
