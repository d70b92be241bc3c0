package unnamed

/**
 * Mutable pair of a problem type code and its displayed title.
 */
data class ReportProblem(
    var type: Int,
    var title: String
)
