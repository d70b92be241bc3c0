/*
 * Holds one vehicle's details in a single immutable value: identity and registration data,
 * technical descriptors, brand and model, commercial and color info, maintenance texts, fluid
 * recommendations and recall notifications. Every field is nullable with a null default except
 * batteryType. An instance can therefore be built from any subset of named arguments, and copy
 * returns a new instance with chosen fields changed.
 */
package unnamed

import com.pelderio.carrepo.models.characteristics.CommercialModel
import com.pelderio.carrepo.models.characteristics.Harmony
import com.pelderio.carrepo.models.characteristics.trackorder.ColorMarketing
import com.pelderio.carrepo.network.OtsSchema
import com.pelderio.core.utils.BatteryType
import com.pelderio.maintenancerepo.maintenancestatic.models.FluidRecommendation
import com.pelderio.maintenancerepo.maintenancestatic.models.Maintenance

/**
 * As a data class, its equals, hashCode, toString, copy and component functions cover every
 * constructor property, so two instances are equal only when all fields match, lists included.
 * Lists compare element by element, and equipments and options are List<Any>, so each element's
 * own equals decides. batteryType defaults to BatteryType.UNKNOWN instead of null, so readers need
 * no null check, but an unset value cannot be told apart from an explicit UNKNOWN.
 */
data class VehicleDetails(
    val vin: String? = null,
    val engineType: String? = null,
    val engineRatio: String? = null,
    val modelSCR: String? = null,
    val deliveryCountry: DeliveryCountry? = null,
    val family: Family? = null,
    val tcu: TcuItem? = null,
    val navigationAssistanceLevel: NavigationAssistanceLevel? = null,
    val battery: BatteryItem? = null,
    val radioType: RadioType? = null,
    val registrationCountry: RegistrationCountry? = null,
    val brand: Brand2? = null,
    val model: VehicleModel? = null,
    val gearBox: GearBox? = null,
    val version: VersionInfo? = null,
    val energy: Energy? = null,
    val registrationNumber: String? = null,
    val vcd: String? = null,
    val assets: List<Asset>? = null,
    val yearsOfMaintenance: Int? = null,
    val connectivityTechnology: String? = null,
    val easyConnectStore: Boolean? = null,
    val electrical: Boolean? = null,
    val rlinkStore: Boolean? = null,
    val deliveryDate: String? = null,
    val retrievedFromDhs: Boolean? = null,
    val engineEnergyType: String? = null,
    val radioCode: String? = null,
    val registrationDate: String? = null,
    val firstRegistrationDate: String? = null,
    val passToSalesDate: String? = null,
    val modelYear: String? = null,

    val commercialModel: CommercialModel? = null,
    val harmony: Harmony? = null,
    val trim: Trim? = null,
    val colorMarketing: ColorMarketing? = null,
    val heading: String? = null,
    val maintenancesHeading: String? = null,
    val operationsHeading: String? = null,
    val fluidsHeading: String? = null,
    val mileageUnit: String? = null,
    val operations: List<String>? = null,
    val fluidRecommendations: FluidRecommendation? = null,
    val maintenance: Maintenance? = null,
    val disclaimer: String? = null,
    val fluidsDisclaimer: String? = null,
    val serviceCopy: String? = null,
    val specialInfos: List<String>? = null,
    val equipments: List<Any>? = null,
    val options: List<Any>? = null,
    val recallNotifications: List<OtsSchema>? = null,
    val parkingNote: String? = null,
    val batteryType: BatteryType = BatteryType.UNKNOWN
)
