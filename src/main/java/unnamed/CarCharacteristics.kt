/*
 * Holds one vehicle's characteristics as a single mutable record: identifiers, catalogue items
 * such as model, brand and version, maintenance and fluid data, equipment, options and assets,
 * plus the heading and disclaimer text shown with them.
 */
package unnamed

import com.pelderio.carrepo.models.characteristics.AssetItem
import com.pelderio.carrepo.models.characteristics.Brand
import com.pelderio.carrepo.models.characteristics.EquipmentsItem
import com.pelderio.carrepo.models.characteristics.FluidRecommendations
import com.pelderio.carrepo.models.characteristics.GenericItem
import com.pelderio.carrepo.models.characteristics.Maintenances
import com.pelderio.carrepo.models.characteristics.Model
import com.pelderio.carrepo.models.characteristics.OptionsItem
import com.pelderio.carrepo.models.characteristics.Version

/**
 * Every parameter has a default, so it can be built empty and filled later, and only orderId is
 * fixed after construction. Missing data is null, except for vin and orderId (empty string),
 * modelYear and yearsOfMaintenance (0) and options (empty list, so it iterates without a null
 * check). Generated equals, hashCode and copy cover all these properties, including the mutable
 * ones.
 */
data class CarCharacteristics(
    var vin: String = "",
    val orderId: String = "",
    var harmony: GenericItem? = null,
    var mileageUnit: String? = null,
    var notes: List<String>? = null,
    var maintenancesHeading: String? = null,
    var serviceCopy: String? = null,
    var operations: List<String>? = null,
    var vinLabel: String? = null,
    var commercialModel: GenericItem? = null,
    var colorMarketing: GenericItem? = null,
    var vcd: String? = null,
    var fluidsHeading: String? = null,
    var firstRegistrationDate: String? = null,
    var model: Model? = null,
    var brand: Brand? = null,
    var disclaimer: String? = null,
    var energy: GenericItem? = null,
    var yearsOfMaintenance: Int = 0,
    var heading: String? = null,
    var fluidsDisclaimer: String? = null,
    var fluidRecommendations: FluidRecommendations? = null,
    var modelYear: Int = 0,
    var manufacturingDate: String? = null,
    var version: Version? = null,
    var maintenances: Maintenances? = null,
    var equipments: List<EquipmentsItem>? = null,
    var options: List<OptionsItem> = emptyList(),
    var gearbox: GenericItem? = null,
    var trim: GenericItem? = null,
    var operationsHeading: String? = null,
    var registrationNumber: String? = null,
    var assets: List<AssetItem>? = null,
    var radioCode: String? = null,
    var bodyType: GenericItem? = null,
    var steeringSide: GenericItem? = null,
    var family: GenericItem? = null
)
