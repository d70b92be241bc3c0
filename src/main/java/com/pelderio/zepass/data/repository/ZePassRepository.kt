/*
 * Exposes the ZePass network calls as suspend functions. Each method calls the matching
 * ZePassNetworkService function, suspends until its Flow emits a first value and returns that
 * value. Only the info and order results are converted into domain models. The repository holds no
 * state besides the service.
 */
package com.pelderio.zepass.data.repository

import com.pelderio.zepass.data.mappers.toZePassInfoDomain
import com.pelderio.zepass.data.mappers.toZePassOrderDomain
import com.pelderio.zepass.data.models.ApiResult
import com.pelderio.zepass.data.models.UserInfoSchema
import com.pelderio.zepass.data.models.ZePassActivationSchema
import com.pelderio.zepass.data.models.ZePassUpdateCardSchema
import com.pelderio.zepass.data.services.ZePassNetworkService
import com.pelderio.zepass.domain.models.ZePass
import com.pelderio.zepass.domain.models.ZePassActivation
import com.pelderio.zepass.domain.models.ZePassInfo
import com.pelderio.zepass.domain.models.ZePassOrder
import kotlinx.coroutines.flow.first

open class ZePassRepository(private val zePassNetworkService: ZePassNetworkService) {

    /**
     * first() cancels the flow after one value, and throws NoSuchElementException if the flow
     * completes without emitting.
     */
    open suspend fun getZEPasses(): List<ZePass> {
        return zePassNetworkService.getZEPasses().first()
    }

    open suspend fun getZePassInfo(serviceProviderIds: List<String>): ZePassInfo {
        // The service schema is mapped to the ZePassInfo domain model before being returned.
        return zePassNetworkService.getZePassInfo( serviceProviderIds).first().toZePassInfoDomain()
    }

    open suspend fun orderZePass(personId: String, cardId: String, userInfoSchema: UserInfoSchema): ZePassOrder {
        return zePassNetworkService.orderZePass(personId, cardId, userInfoSchema).first().toZePassOrderDomain()
    }

    open suspend fun activateZePass(activationSchema: ZePassActivationSchema): ZePassActivation {
        return zePassNetworkService.activateZePass(activationSchema = activationSchema).first()
    }

    /**
     * The ApiResult is returned as is, so callers must inspect it themselves.
     */
    open suspend fun deleteZePass(zePassId: String): ApiResult<Unit> {
        return zePassNetworkService.deleteZePass(zePassId = zePassId).first()
    }

    open suspend fun renameZePass(zePassId: String, zePassNewName: String) {
        // The emitted value is discarded. Awaiting it still makes the caller resume only after the
        // service emits.
        zePassNetworkService.renameZePass(zePassId = zePassId, zePassNewName = zePassNewName).first()
    }

    /**
     * The service's schema is returned without mapping.
     */
    open suspend fun updateLinkedCardZePass(zePassId: String, associatedCreditCardId: String): ZePassUpdateCardSchema {
        return zePassNetworkService.updateLinkedCardZePass(zePassId = zePassId, associatedCreditCardId = associatedCreditCardId).first()
    }
}
