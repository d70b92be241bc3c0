package unnamed

/**
 * One page of the charge history (PagingDataSource): the days from startDate to endDate, both as
 * yyyy-MM-dd.
 */
data class DateRange(
    val startDate: String?,
    val endDate: String?
)
