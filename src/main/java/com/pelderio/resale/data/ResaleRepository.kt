/*
 * Fetches resale data for a vehicle by VIN or document id through ResaleService and converts the
 * results to domain types. Each remote call is started on the injected dispatcher, while writing
 * the maintenance booklet PDF runs on Dispatchers.IO through MaintenanceBookletDao.
 */
package com.pelderio.resale.data

import android.net.Uri
import com.pelderio.resale.data.models.CartSchema
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.ApiResponse
import unnamed.BatteryCertificate
import unnamed.Cart
import unnamed.CredentialsProvider
import okhttp3.ResponseBody
import unnamed.MaintenanceBookletDao
import unnamed.PersonDao
import unnamed.ResaleDocument
import unnamed.toDomain

class ResaleRepository(
    val resaleService: ResaleService,
    val dispatcher: CoroutineDispatcher,
    val personDao: PersonDao,
    val configInfo: CredentialsProvider,
    val maintenanceBookletDao: MaintenanceBookletDao
) {

    suspend fun getBatteriesCertificates(vin: String): Flow<BatteryCertificate> =
        withContext(dispatcher) { resaleService.getBatteriesCertificates(vin).map { it.toDomain() } }

    /**
     * The response body is passed on unmapped, so callers can hand it to
     * saveMaintenanceBookletPDF.
     */
    suspend fun getMaintenanceBookletStream(vin: String): Flow<ApiResponse<ResponseBody>> =
                withContext(dispatcher) { resaleService.getMaintenanceBookletStream(vin) }

    suspend fun getResaleDocument(rdocId: String): Flow<ResaleDocument> =
        withContext(dispatcher) { resaleService.getResaleDocument(rdocId).map { it.toDomain() } }

    suspend fun postInitCarts(): Flow<Cart> =
        withContext(dispatcher) { resaleService.postInitCarts().map { it.toCart() } }

    /**
     * Save maintenance booklet
     */
    suspend fun saveMaintenanceBookletPDF(uri: Uri,body: ResponseBody): Boolean =
        withContext(Dispatchers.IO) { maintenanceBookletDao.saveFile(uri, body) }



    suspend fun updateCarts(
        currency: String,
        orderGroupUuid: String,
        vin: String): Flow<Unit> =
        withContext(dispatcher) {
            // The person is looked up on every call from personDao by configInfo.personId before
            // the service request is made.
            resaleService.updateCarts(
                saleId = currency,
                orderGroupUuid = orderGroupUuid,
                vin = vin,
                person = personDao.getPersonByPersonDataById(configInfo.personId)
            )
        }


    companion object {
        /**
         * Only orderGroupUuid is copied into the Cart; other CartSchema fields are dropped.
         */
        fun CartSchema.toCart() =  Cart(orderGroupUuid = orderGroupUuid)
    }

}
