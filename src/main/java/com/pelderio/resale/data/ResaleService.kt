/*
 * Wraps the three endpoint interfaces so callers pass only per-request values such as a VIN or
 * document ID. Credentials come from configInfo on each call, and account, locale, country and app
 * name come from prefs and constructor values. Each method awaits one network call and wraps its
 * single result in a flow. Cart updates first assemble a CartBody from a sale ID, VIN and person.
 */
package com.pelderio.resale.data

import com.pelderio.personrepo.models.GPerson
import com.pelderio.resale.data.models.AdditionalInfo
import com.pelderio.resale.data.models.BatteryCertificateSchema
import com.pelderio.resale.data.models.CartBody
import com.pelderio.resale.data.models.CartSchema
import com.pelderio.resale.data.models.Person
import com.pelderio.resale.data.models.Product
import com.pelderio.resale.data.models.ResaleDocSchema
import unnamed.CredentialsProvider
import kotlinx.coroutines.flow.Flow
import unnamed.PreferencesManager
import unnamed.ApiResponse as ThreadEvent
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.flowOf

class ResaleService(
    private val configInfo: CredentialsProvider,
    private val batteryCertEndpoint: BatteryCertEndPoint,
    private val resaleEndPoint: ResaleEndPoint,
    private val maintenanceBookletEndPoint: MaintenanceBookletEndPoint,
    private val prefs: PreferencesManager,
    val locale: String,
    private val country: String,
    val language: String,
    val appName: String
) {

    /**
     * flowOf takes an already computed value, so the request runs when this function is called,
     * not when the flow is collected. A failed request throws here.
     */
    suspend fun getBatteriesCertificates(vin: String): Flow<BatteryCertificateSchema> =
        flowOf(
            batteryCertEndpoint.getBatteriesCertificates(
                apiKey = configInfo.targetApiKey,
                token = configInfo.wiredToken,
                personId = configInfo.personId,
                vin = vin,
                locale = locale
            )
        )

    /**
     * The account ID comes from prefs rather than configInfo.personId, and appName is sent as the
     * product.
     */
    suspend fun getMaintenanceBookletStream(vin: String): Flow<ThreadEvent<ResponseBody>> =
        flowOf(
            maintenanceBookletEndPoint.getMaintenanceBookletStream(
                apiKey = configInfo.targetApiKey,
                token = configInfo.wiredToken,
                accountId = prefs.wiredAccountId,
                vin = vin,
                country = country,
                locale = locale,
                product = appName
            )
        )

    suspend fun getResaleDocument(rDocId: String): Flow<ResaleDocSchema> = flowOf(
        resaleEndPoint.getResaleDocument(
            apiKey = configInfo.targetApiKey,
            token = configInfo.wiredToken,
            rDocId = rDocId
        )
    )

    suspend fun postInitCarts(): Flow<CartSchema> = flowOf(
        resaleEndPoint.postInitCarts(
            apiKey = configInfo.targetApiKey,
            token = configInfo.wiredToken
        )
    )

    /**
     * The update is awaited before the one-item Unit flow is returned, so a collector sees Unit
     * only after the PUT succeeded.
     */
    suspend fun updateCarts(
        saleId: String,
        orderGroupUuid: String,
        vin: String,
        person: GPerson
    ): Flow<Unit> {
        resaleEndPoint.updateCarts(
            apiKey = configInfo.targetApiKey,
            token = configInfo.wiredToken,
            orderGroupUuid = orderGroupUuid,
            cartBody = buildCartBody(saleId, vin, person)
        )
        return flowOf(Unit)
    }

    /**
     * Arguments are positional and must match CartBody's constructor order. The email is the first
     * entry of person.emails, or null when the list is null or empty. The body always holds one
     * product with quantity 1 that carries the VIN.
     */
    private fun buildCartBody(saleId: String, vin: String, person: GPerson) = CartBody(
        "main",
        country,
        saleId,
        language,
        Person(
            email = person.emails?.firstOrNull()?.emailValue,
            firstName = person.firstName,
            lastName = person.lastName,
            personId = person.personId
        ),
        listOf(
            Product(
                additionalInfo = AdditionalInfo(mm18Vin = vin),
                productId = "SRV_BATTERY_CERTIFICATE",
                quantity = 1,
                productType = "battery_certificate_service"
            )
        ),
        "STORE",
        "MM18"
    )
}
