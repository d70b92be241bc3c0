/*
 * Describes one document record as Moshi reads or writes it in JSON, with a generated adapter
 * mapping each JSON key to a property. Every property is nullable and defaults to null, so keys
 * absent from the payload decode to null rather than failing.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from removing or renaming the class. Only scanned_status differs from
 * its property name. extSigned is the sole Boolean, while signed and fileSize stay strings as
 * received.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DocumentSchema(
    @Json(name = "brand") val brand: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "dealerId") val dealerId: String? = null,
    @Json(name = "documentOrigin") val documentOrigin: String? = null,
    @Json(name = "documentSubType") val documentSubType: String? = null,
    @Json(name = "documentType") val documentType: String? = null,
    @Json(name = "domain") val domain: String? = null,
    @Json(name = "eventId") val eventId: String? = null,
    @Json(name = "eventType") val eventType: String? = null,
    @Json(name = "extSigned") val extSigned: Boolean? = null,
    @Json(name = "fileName") val fileName: String? = null,
    @Json(name = "fileSize") val fileSize: String? = null,
    @Json(name = "fileType") val fileType: String? = null,
    @Json(name = "lang") val lang: String? = null,
    @Json(name = "localDate") val localDate: String? = null,
    @Json(name = "personId") val personId: String? = null,
    @Json(name = "providerSystem") val providerSystem: String? = null,
    @Json(name = "purgeDate") val purgeDate: String? = null,
    @Json(name = "rDocId") val rDocId: String? = null,
    @Json(name = "scanned_status") val scannedStatus: String? = null,
    @Json(name = "signed") val signed: String? = null,
    @Json(name = "temporaryUrl") val temporaryUrl: String? = null,
    @Json(name = "vin") val vin: String? = null
)
