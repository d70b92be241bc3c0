/*
 * Holds one vehicle's characteristics as parsed from JSON, with each property bound to its JSON
 * key through @Json, so renaming a Kotlin property keeps the wire format as long as the name in
 * @Json stays. Nested values use their own types such as GenericItem, Model, Brand, Version and
 * Maintenances.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Characteristics(
    @Json(name = "vin")
    var vin: String = "",

    @Json(name = "harmony")
    var harmony: GenericItem?,

    @Json(name = "mileageUnit")
    var mileageUnit: String?,

    @Json(name = "notes")
    var notes: List<String>?,

    @Json(name = "maintenancesHeading")
    var maintenancesHeading: String?,

    @Json(name = "serviceCopy")
    var serviceCopy: String?,

    @Json(name = "operations")
    var operations: List<String>?,

    @Json(name = "vinLabel")
    var vinLabel: String?,

    @Json(name = "commercialModel")
    var commercialModel: GenericItem?,

    @Json(name = "colorMarketing")
    var colorMarketing: GenericItem?,

    @Json(name = "vcd")
    var vcd: String?,

    @Json(name = "fluidsHeading")
    var fluidsHeading: String?,

    @Json(name = "firstRegistrationDate")
    var firstRegistrationDate: String?,

    @Json(name = "model")
    var model: Model?,

    @Json(name = "brand")
    var brand: Brand?,

    @Json(name = "disclaimer")
    var disclaimer: String?,

    @Json(name = "energy")
    var energy: GenericItem?,

    @Json(name = "yearsOfMaintenance")
    var yearsOfMaintenance: Int = 0,

    @Json(name = "heading")
    var heading: String?,

    @Json(name = "fluidsDisclaimer")
    var fluidsDisclaimer: String?,

    @Json(name = "fluidRecommendations")
    var fluidRecommendations: FluidRecommendations?,

    @Json(name = "modelYear")
    var modelYear: Int = 0,

    @Json(name = "manufacturingDate")
    var manufacturingDate: String?,

    @Json(name = "version")
    var version: Version,

    @Json(name = "maintenances")
    var maintenances: Maintenances?,

    @Json(name = "equipments")
    var equipments: List<EquipmentsItem>?,

    @Json(name = "options")
    var options: List<OptionsItem>?,

    @Json(name = "gearbox")
    var gearbox: GenericItem?,

    @Json(name = "trim")
    var trim: GenericItem?,

    @Json(name = "operationsHeading")
    var operationsHeading: String?,

    @Json(name = "registrationNumber")
    var registrationNumber: String?,

    @Json(name = "asset")
    var assets: List<AssetItem>?,

    @Json(name = "radioCode")
    var radioCode: String?,

    @Json(name = "bodyType")
    val bodyType: GenericItem?,

    @Json(name = "steeringSide")
    val steeringSide: GenericItem?,

    @Json(name = "family")
    val family: GenericItem?,

    @Json(name = "radioType")
    val radioType: GenericItem?
)
