/*
 * Fetches the vehicle catalogue over HTTP and turns it into domain VehicleItem objects. Each
 * VehicleApi keeps one Ktor client that decodes JSON. getAllVehicles sends a GET to the configured
 * base URL, decodes the body as VehicleListSchema and maps each schema entry through
 * toVehicleItem. A non-200 status, or any thrown exception other than cancellation, yields an
 * empty list, so callers see a failure and an empty catalogue the same way.
 */
package com.example.poc_kmm_offlineguides.network

import com.example.poc_kmm_offlineguides.data.BaseUrl
import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem
import com.example.poc_kmm_offlineguides.entity.VehicleListSchema
import com.example.poc_kmm_offlineguides.entity.toVehicleItem
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.prepareGet
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class VehicleApi {
    // HTTPClient associated with network call.
    private val httpClient :HttpClient = HttpClient {
        install(ContentNegotiation) {
            json(
                Json{
                    // Payload fields that the schema does not declare are skipped rather than
                    // failing the decode.
                    ignoreUnknownKeys = true
                    useAlternativeNames= false
                }
            )
        }
    }

    /**
     * Fetch the list of vehicle objects and return the list.
     */
    suspend fun getAllVehicles(): List<VehicleItem> {
        /*
        To consume the raw HTTPStatment of ktor and accessing its response property
         */
        return try{
            // execute() runs the prepared request, so the status can be checked before the body is
            // read.
            val response = httpClient.prepareGet(BaseUrl.baseUrl4dConcept).execute()
            // Only status 200 counts as success; a 204 or a 404, for example, goes to the else
            // branch.
            when (response.status.value) {
                // SUCCESS

                HttpStatusCode.OK.value -> {
                    // Extract the string body from the response.
                    val body: String = response.body()
                    val vehcileCatalogResponse =
                        Json { ignoreUnknownKeys = true }
                            .decodeFromString<VehicleListSchema>(body)
                    vehcileCatalogResponse.vehicleSchemas.map { it.toVehicleItem() }
                }

                // ERROR
                else -> {
                    emptyList()
                }
            }
        } catch(e: CancellationException){
            // Cancellation is rethrown so that coroutine cancellation still propagates and is not
            // swallowed by the generic catch below.
            throw e
        } catch(e:Exception){
            emptyList()
        }
    }
}
