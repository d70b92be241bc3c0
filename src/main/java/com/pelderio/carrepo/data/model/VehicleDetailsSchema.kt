/*
 * Holds a vehicle's details as decoded from JSON by Moshi, with nested objects mapped to their own
 * schema classes. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null instead of failing the decode.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VehicleDetailsSchema(
    val vin: String? = null,
    val engineType: String? = null,
    val engineRatio: String? = null,
    val modelSCR: String? = null,
    val deliveryCountry: DeliveryCountrySchema? = null,
    val family: FamilySchema? = null,
    val tcu: TCUSchema? = null,
    val navigationAssistanceLevel: NavigationAssistanceLevelSchema? = null,
    val battery: BatterySchema? = null,
    val radioType: RadioTypeSchema? = null,
    val registrationCountry: RegistrationCountrySchema? = null,
    val brand: BrandSchema? = null,
    val model: ModelSchema? = null,
    val gearBox: GearBoxSchema? = null,
    val version: VersionSchema? = null,
    val energy: EnergySchema? = null,
    val registrationNumber: String? = null,
    val vcd: String? = null,
    val assets: List<AssetSchema>? = null,
    val yearsOfMaintenance: Int? = null,
    val connectivityTechnology: String? = null,
    val easyConnectStore: Boolean? = null,
    val electrical: Boolean? = null,
    val rlinkStore: Boolean? = null,
    val deliveryDate: String? = null,
    val retrievedFromDhs: Boolean? = null,
    val engineEnergyType: String? = null,
    val radioCode: String? = null,
    val batteryType: String? = null,
)
