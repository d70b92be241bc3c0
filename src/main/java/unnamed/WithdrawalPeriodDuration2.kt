package unnamed

/**
 * A period length in the given unit; neither field is checked here.
 */
internal data class WithdrawalPeriodDuration(
    val value: Int,
    val unit: String
)
