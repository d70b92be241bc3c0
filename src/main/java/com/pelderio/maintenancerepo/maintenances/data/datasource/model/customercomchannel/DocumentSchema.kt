package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

@Keep
@xh6(generateAdapter = true)
data class DocumentSchema(
    @qh6(name = "brand") val brand: String? = null,
    @qh6(name = "country") val country: String? = null,
    @qh6(name = "dealerId") val dealerId: String? = null,
    @qh6(name = "documentOrigin") val documentOrigin: String? = null,
    @qh6(name = "documentSubType") val documentSubType: String? = null,
    @qh6(name = "documentType") val documentType: String? = null,
    @qh6(name = "domain") val domain: String? = null,
    @qh6(name = "eventId") val eventId: String? = null,
    @qh6(name = "eventType") val eventType: String? = null,
    @qh6(name = "extSigned") val extSigned: Boolean? = null,
    @qh6(name = "fileName") val fileName: String? = null,
    @qh6(name = "fileSize") val fileSize: String? = null,
    @qh6(name = "fileType") val fileType: String? = null,
    @qh6(name = "lang") val lang: String? = null,
    @qh6(name = "localDate") val localDate: String? = null,
    @qh6(name = "personId") val personId: String? = null,
    @qh6(name = "providerSystem") val providerSystem: String? = null,
    @qh6(name = "purgeDate") val purgeDate: String? = null,
    @qh6(name = "rDocId") val rDocId: String? = null,
    @qh6(name = "scanned_status") val scannedStatus: String? = null,
    @qh6(name = "signed") val signed: String? = null,
    @qh6(name = "temporaryUrl") val temporaryUrl: String? = null,
    @qh6(name = "vin") val vin: String? = null
)
