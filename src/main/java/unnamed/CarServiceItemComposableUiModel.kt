/*
 * Immutable UI data for one vehicle item, with an optional tag defaulting to null.
 */
package unnamed

data class CarServiceItemComposableUiModel(
    val vin: String,
    val modelName: String,
    val vehicleRegistrationNumber: String,
    val vehicleImageUrl: String,
    val tagViewComposableUiModel: TagViewComposableUiModel? = null
)
