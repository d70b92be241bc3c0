/*
 * Groups twelve required text strings for deleting a vehicle into one immutable value with value
 * equality.
 */
package unnamed

data class DeleteVehicleWording(
    val deleteVehicleActivityTitle: String,
    val retrieveReasonsFailed: String,
    val askReason: String,
    val cancel: String,
    val valid: String,
    val selectReason: String,
    val bannerTitleOups: String,
    val errorPopupTitle: String,
    val genericNoData: String,
    val vehicleDeleteSuccessTitle: String,
    val confirmDeletion: String,
    val titleInformation: String
)
