/*
 * Exposes customer communication-channel data from CustomerComChannelService as flows of domain
 * models, converting each emitted schema on the way. Each getter calls the service inside
 * withContext(dispatcher), so only that call runs on the injected dispatcher. The returned flows
 * are cold, so the per-item mapping runs later, in whatever context collects them.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.repository

import com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel.CustomerSessionSchema
import com.pelderio.maintenancerepo.maintenances.data.datasource.service.CustomerComChannelService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.CCCDocument
import unnamed.CustomerSession
import unnamed.toDocuments
import unnamed.toDomain

class CustomerComChannelRepository(
    private val customerComChannelService: CustomerComChannelService,
    private val dispatcher: CoroutineDispatcher
) {
    
    suspend fun getCCCDocument(rdocId: String?, fileName: String?): Flow<CCCDocument?> =
        withContext(dispatcher) {
            customerComChannelService.getCCCDocument(rdocId).map {
                it.toDomain(fileName)
            }
        }

    suspend fun getCustomerSession(vin: String): Flow<CustomerSession?> =
        withContext(dispatcher) {
            // A null schema from the service becomes a null session in the flow, so collectors
            // must handle null rather than expect the item to be skipped.
            customerComChannelService.getCustomerSession(vin).map { customerSessionSchema ->
                customerSessionSchema?.toCustomerSession()
            }
        }

    /**
     * In toCustomerSession, interventions with null operations add nothing, and null operations
     * inside a list are skipped (CustomerSession holds non-null names).
     */
    companion object {
        // Session details (url, step, status) are taken from the first entry only.
        fun CustomerSessionSchema.toCustomerSession(): CustomerSession =
            CustomerSession(
                appointmentDateTime = dateTime,
                interventions = interventions?.flatMap { intervention ->
                    intervention.operations ?: emptyList()
                }?.mapNotNull { operation ->
                    operation?.name
                },
                url = sessionDetails?.firstOrNull()?.url,
                step = sessionDetails?.firstOrNull()?.step,
                status = sessionDetails?.firstOrNull()?.status,
                address = dealerDetails?.name,
                documents = documentsSchema?.map { documentSchema ->
                    documentSchema.toDocuments()
                }
            )
    }
}
