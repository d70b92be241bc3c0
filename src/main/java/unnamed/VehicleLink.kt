package unnamed

import com.pelderio.core.models.PreferredDealer

/**
 * Vehicle link domain model
 * @property brand The vehicle link brand.
 * @property vin The vehicle link vin.
 * @property status The vehicle link status.
 * @property linkType The vehicle link type.
 * @property garageBrand The vehicle Garage brand
 * @property startDate The vehicle link start date.
 * @property connectedDriver The connected Driver.
 * @property vehicleDetails The vehicle details.
 * @property cancellationReason The vehicle cancelation reason.
 * @property connectedStatus Connected status.
 * @property annualMileage Annual Mileage.
 * @property mileage Mileage.
 * @property mileageDate Mileage date.
 * @property estimatedMileage EstimatedMileage.
 * @property ownershipSartDate Ownership start date.
 * @property ownershipEndDate Ownership end date.
 * @property preferredDealer Preferred dealer details for the vin.
 */
data class VehicleLink internal constructor(
    val brand: String? = null,
    val vin: String? = null,
    val status: String? = null,
    val linkType: String? = null,
    val garageBrand: String? = null,
    val startDate: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null,
    val cancellationReason: CancellationReason? = null,
    val connectedDriver: ConnectedDriver? = null,
    val vehicleDetails: VehicleDetails? = null,
    val connectedStatus: ConnectedStatus? = null,
    val annualMileage: String? = null,
    val mileage: String? = null,
    val mileageDate: String? = null,
    val estimatedMileage: String? = null,
    val ownershipSartDate: String? = null,
    val ownershipEndDate: String? = null,
    val digitalMaintenanceBookletGenerationDate: String? = null,
    /** Preferred dealer for the VIN */
    val preferredDealer: PreferredDealer?= null
)
