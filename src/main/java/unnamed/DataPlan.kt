/*
 * Data plan record where every field is optional; content defaults to empty.
 */
package unnamed

data class DataPlan(
    val vin: String? = null,
    val code: String? = null,
    val status: String? = null,
    val reason: String? = null,
    val content: List<DataPlanContent> = emptyList()
)
