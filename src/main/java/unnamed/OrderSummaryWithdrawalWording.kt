/*
 * Groups the withdrawal title with the renounce and do-not-renounce texts.
 */
package unnamed

data class OrderSummaryWithdrawalWording(
    val withdrawalTitle: String,
    val withdrawalRenounce: String,
    val withdrawalDoNotRenounce: String
)
