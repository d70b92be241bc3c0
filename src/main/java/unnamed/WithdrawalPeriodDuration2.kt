/*
 * A value holder that pairs an integer amount with a unit string.
 */
package unnamed

data class WithdrawalPeriodDuration2(
    val value: Int,
    val unit: String
)
