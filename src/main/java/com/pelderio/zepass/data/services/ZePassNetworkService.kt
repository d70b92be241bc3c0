/*
 * Wraps a remote charge-pass endpoint so callers pass only business arguments while credentials
 * come from the provider. Each method reads the API key, token and, where the call needs it, the
 * person id from the provider, then forwards them with its arguments to the endpoint. Most results
 * come back as network schemas; the pass list is mapped to domain objects, and activations are
 * mapped from domain to network bodies first. The two delete methods are the only ones here that
 * inspect status codes. Argument order differs between calls: several pass the token before the
 * API key.
 */
package com.pelderio.zepass.data.services

import com.pelderio.zepass.data.ZePassEndPoint
import com.pelderio.zepass.data.models.ChargeHistorySchema
import com.pelderio.zepass.data.models.GiftCardSchema
import com.pelderio.zepass.data.models.UpdateGiftCardZePassBodySchema
import com.pelderio.zepass.data.models.UserInfoSchema
import com.pelderio.zepass.data.models.VoucherSchema
import com.pelderio.zepass.data.models.ZePassInfoSchema
import com.pelderio.zepass.data.models.ZePassOrderSchema
import com.pelderio.zepass.data.models.ZePassRenameBodySchema
import com.pelderio.zepass.data.models.ZePassRenameSchema
import com.pelderio.zepass.data.models.ZePassSchema
import com.pelderio.zepass.data.models.ZePassUpdateCardBodySchema
import com.pelderio.zepass.data.models.ZePassUpdateCardSchema
import com.pelderio.zepass.data.models.ZePriceSchema

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import retrofit2.HttpException
import retrofit2.Response

import unnamed.CredentialsProvider
import okhttp3.ResponseBody
import kotlin.Unit as UnitResult
import unnamed.ZePass
import unnamed.ZePassActivateNetworkMapper
import unnamed.ZePassActivation
import unnamed.ZePassSchemaMapper

/**
 * Credentials are read from the provider on every call rather than stored, so each request uses
 * whatever values the provider holds at that moment.
 */
class ZePassNetworkService(
    private val zePassEndPoint: ZePassEndPoint,
    private val exposeConfiguratorInfoInterface: CredentialsProvider,
    private val zePassToDomainMapper: ZePassSchemaMapper,
    private val activateZePassNetworkMapper: ZePassActivateNetworkMapper
) {

    suspend fun deleteZePass(zePassNumber: String): Response<UnitResult> {
        // The pass number is the last argument, after the credentials and person id.
        val response = zePassEndPoint.deleteZePass(exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, zePassNumber)
        // Client and server errors are raised as exceptions
        if (response.code() >= 400) {
            // Any status of 400 or above, such as 404 or 500, throws with the response attached so
            // callers can read the code and error body; 2xx and 3xx responses are returned
            // unchanged.
            throw HttpException(response)
        }
        return response
    }

    suspend fun deleteZePassV3(zePassNumber: String): Response<UnitResult> {
        // Same checks and argument order as deleteZePass, sent to the V3 operation instead.
        val response = zePassEndPoint.deleteZePassV3(exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, zePassNumber)
        // Client and server errors are raised as exceptions
        if (response.code() >= 400) {
            throw HttpException(response)
        }
        return response
    }

    suspend fun getZEPasses(): List<ZePass> {
        // Each schema is mapped one to one, keeping list order; an empty list from the endpoint
        // yields an empty list.
        return zePassEndPoint.getZePasses(exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId)
            .map { zePassSchema -> zePassToDomainMapper.toZEPassDomain(zePassSchema) }
    }

    suspend fun getZEPassesResponse(): Response<List<ZePassSchema>> {
        // Returns the raw response with no mapping or status check, so the caller must test
        // success and unwrap the body itself.
        return zePassEndPoint.getZePassesResponse(exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId)
    }

    suspend fun getZePassInfo(energies: List<String>): ZePassInfoSchema {
        // Sends no person id; the energies list is forwarded as given.
        return zePassEndPoint.getZePasseInfo(exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, energies)
    }

    suspend fun orderZePass(energy: String, userInfo: UserInfoSchema): ZePassOrderSchema {
        return zePassEndPoint.orderZePass(exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, energy, userInfo)
    }

    suspend fun getChargeHistory(fromDate: String?, untilDate: String?): Flow<ChargeHistorySchema> {
        // The endpoint call runs as soon as this method is invoked, not when the flow is
        // collected, and the flow emits exactly that one result. The token is passed before the
        // API key, and null dates are forwarded as null.
        return flowOf(zePassEndPoint.getChargePassHistory(exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.targetApiKey, fromDate, untilDate))
    }

    suspend fun updateLinkedCardZePass(zePassNumber: String, last4digits: String): ZePassUpdateCardSchema {
        // The pass number and last four digits are packed into a single request body after the
        // credentials.
        return zePassEndPoint.updateLinkedCardZePass(
            exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, ZePassUpdateCardBodySchema(zePassNumber, last4digits)
        )
    }

    suspend fun updateLinkedCardZePassV4(zePassNumber: String, last4digits: String): ZePassUpdateCardSchema {
        // Builds the same body as updateLinkedCardZePass but targets the V4 operation.
        return zePassEndPoint.updateLinkedCardZePassV4(
            exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, ZePassUpdateCardBodySchema(zePassNumber, last4digits)
        )
    }

    suspend fun renameZePass(chargePassNumber: String, newName: String): ZePassRenameSchema {
        // The pass number and new name travel together in one body object.
        return zePassEndPoint.renameZePass(
            exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, ZePassRenameBodySchema(chargePassNumber, newName)
        )
    }

    suspend fun renameZePassV4(chargePassNumber: String, newName: String): ZePassRenameSchema {
        // Same body as renameZePass, sent to the V4 operation.
        return zePassEndPoint.renameZePassV4(
            exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, ZePassRenameBodySchema(chargePassNumber, newName)
        )
    }

    suspend fun getZePrice(voucher: String): ZePriceSchema {
        // Token before API key, and no person id is sent.
        return zePassEndPoint.getZePrice(exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.targetApiKey, voucher)
    }

    suspend fun activateGiftCard(voucher: VoucherSchema): GiftCardSchema {
        // The voucher schema is forwarded unchanged, with the token before the API key.
        return zePassEndPoint.activateGiftCard(exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.targetApiKey, voucher)
    }

    suspend fun activateZePass(zeActivation: ZePassActivation): ResponseBody {
        // The domain activation is converted by the mapper's single-argument form before sending.
        return zePassEndPoint.activateZePass(
            exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, activateZePassNetworkMapper.fromDomain(zeActivation)
        )
    }

    suspend fun activateZePassV4(zeActivation: ZePassActivation, voucherCode: String?): ResponseBody {
        // A null or empty voucher code takes the plain V4 call; any non-empty code, such as "X",
        // selects the voucher endpoint and is passed into the mapper.
        return if (!voucherCode.isNullOrEmpty()) {
            zePassEndPoint.activateZePassV4WithVoucherCode(
                exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, activateZePassNetworkMapper.fromDomain(zeActivation, voucherCode)
            )
        } else {
            zePassEndPoint.activateZePassV4(
                exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, activateZePassNetworkMapper.fromDomain(zeActivation)
            )
        }
    }

    suspend fun updateGiftCardZePass(bodySchema: UpdateGiftCardZePassBodySchema): ZePassSchema {
        // The body is sent as supplied, and the updated pass schema is returned unmapped.
        return zePassEndPoint.updateGiftCardZePass(exposeConfiguratorInfoInterface.targetApiKey, exposeConfiguratorInfoInterface.wiredToken, exposeConfiguratorInfoInterface.personId, bodySchema)
    }
}
