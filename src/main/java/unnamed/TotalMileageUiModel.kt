/*
 * Holds mileage display state, which is inactive with empty texts unless values are supplied.
 */
package unnamed

data class TotalMileageUiModel(
    val activated: Boolean = false,
    val baseText: String = "",
    val totalMileage: String = "",
    val mileageUnit: String = ""
)
