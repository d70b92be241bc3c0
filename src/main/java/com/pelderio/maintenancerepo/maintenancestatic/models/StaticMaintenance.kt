/*
 * Holds the static maintenance content for a vehicle as one object that Moshi reads and writes,
 * with each field bound to its JSON key by @Json. The same object also serves as its own cache
 * entity and its own DTO.
 */
package com.pelderio.maintenancerepo.maintenancestatic.models

import androidx.annotation.Keep
import unnamed.CacheableEntry as BatteryEntity
import unnamed.DtoConvertible
import unnamed.EntityConvertible
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields absent from JSON keep the defaults shown; lastUpdateCacheInMilli defaults to the clock
 * time at which the instance is created.
 */
@JsonClass(generateAdapter = true)
@Keep
data class StaticMaintenance(

    @Json(name = "vin")
    var vin: String = "",

    @Json(name = "heading")
    var heading: String? = null,

    @Json(name = "vinLabel")
    var vinLabel: String? = null,

    @Json(name = "mileageUnit")
    var mileageUnit: String? = null,

    @Json(name = "yearsOfMaintenance")
    var yearsOfMaintenance: Int? = null,

    @Json(name = "maintenancesHeading")
    var maintenancesHeading: String? = null,

    @Json(name = "serviceCopy")
    var serviceCopy: String? = null,

    @Json(name = "maintenance")
    var maintenance: List<Maintenance> = listOf(),

    @Json(name = "operationsHeading")
    var operationsHeading: String? = null,

    @Json(name = "operations")
    var operations: List<String> = listOf(),

    @Json(name = "notes")
    var notes: List<String> = listOf(),

    @Json(name = "fluidsHeading")
    var fluidsHeading: String? = null,

    @Json(name = "fluidRecommendations")
    var fluidRecommendations: List<FluidRecommendation> = listOf(),

    @Json(name = "disclaimer")
    var disclaimer: String? = null,

    @Json(name = "fluidsDisclaimer")
    var fluidsDisclaimer: String? = null,

    override var lastUpdateCacheInMilli: Long = System.currentTimeMillis(),

) : BatteryEntity, DtoConvertible<StaticMaintenance>, EntityConvertible<StaticMaintenance> {

    /**
     * Puts each note on its own line, with no trailing newline; with no notes the result is empty.
     */
    val noteString: String
        get() = notes.joinToString("\n")

    /**
     * Both conversions return this instance rather than a copy, so changing the result's var
     * fields also changes the original.
     */
    override fun toDTO(): StaticMaintenance = this
    override fun toEntity(): StaticMaintenance = this
}
