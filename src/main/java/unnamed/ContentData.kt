package unnamed

/**
 * One month of the charge history as ChargeHistoryDetailViewModel loaded it: the bounds the request
 * used (ChargeHistoryFragment drops a result whose bounds are not the month shown) and its charges.
 */
data class ContentData(
    val start: String,
    val end: String,
    val items: List<ChargeHistoryItem>?
)
