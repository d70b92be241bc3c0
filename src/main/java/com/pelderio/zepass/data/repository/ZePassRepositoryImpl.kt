/*
 * Turns calls to the ZePass network service into domain results for callers of the repository
 * interface. Most suspend methods return the service result or run it through a conversion
 * extension. getZEPassesFlow builds a Result from the HTTP outcome. getChargeHistory hands paging
 * to the Paging library. The repository holds no mutable state between calls.
 */
package com.pelderio.zepass.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pelderio.zepass.data.models.UserInfoSchema
import com.pelderio.zepass.data.models.ZePassRenameSchema
import com.pelderio.zepass.data.models.ZePassSchema
import com.pelderio.zepass.data.models.ZePassUpdateCardSchema
import com.pelderio.zepass.data.services.PagingDataSource
import com.pelderio.zepass.data.services.ZePassNetworkService
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import okhttp3.ResponseBody
import unnamed.GiftCard
import unnamed.MonthlyTransactions
import unnamed.ZePass
import unnamed.ZePassActivation
import unnamed.ZePassInfo
import unnamed.ZePassOrder
import unnamed.ZePassRepository2 as ZePassRepository
import unnamed.ZePassSchemaMapper
import unnamed.ZePrice
import unnamed.ApiResponse
import kotlin.Unit as UnitResult
import unnamed.UpdateGiftCardZePass
import unnamed.VoucherRequest
import unnamed.toDomain
import unnamed.toGiftCardDomain
import unnamed.toUpdateGiftCardZePassBodySchema
import unnamed.toVoucherSchema
import unnamed.toZePassInfoDomain
import unnamed.toZePassOrderDomain

/**
 * Repository over ZePassNetworkService. Most calls pass straight through, some convert schemas to
 * domain models, and charge history is paged through a new PagingDataSource for each refresh.
 */
class ZePassRepositoryImpl(
    private val zePassNetworkService: ZePassNetworkService,
    private val pagingDataSource: PagingDataSource,
    private val zePassToDomainMapper: ZePassSchemaMapper
) : ZePassRepository {

    override suspend fun getZEPasses(): List<ZePass> {
        return zePassNetworkService.getZEPasses()
    }

    /**
     * The flow is cold, so each collector triggers a new request and normally gets one Result.
     * Exceptions other than the two caught types, such as a mapper failure, end the flow with that
     * exception.
     */
    override fun getZEPassesFlow(): Flow<Result<List<ZePass>>> = flow {
        try {
            // The raw response is wrapped so that the status, body and error body can be read from
            // one object.
            val response = ApiResponse(zePassNetworkService.getZEPassesResponse())

            // Handle various status codes here
            val result =
                if (response.response.isSuccessful) {
                    // 2xx - the body may still be empty
                    response.body?.let { schema ->
                        Result.success(schema.map(zePassToDomainMapper::toZEPassDomain))
                    } ?: run {
                        // A 2xx response with no body still becomes a failure, with the error
                        // body's text as its message.
                        Result.failure(Exception(response.errorBody.toString()))
                    }
                } else {
                    // Non-2xx - HTTP error
                    response.errorBody?.let {
                        // Any non-2xx status becomes a failure; the message is the error body's
                        // text when one is present.
                        Result.failure(Exception(it.toString()))
                    } ?: run {
                        Result.failure(Exception(response.errorBody.toString()))
                    }
                }

            // Success and HTTP error both arrive here, so there is exactly one emission per
            // collection on this path.
            emit(result)
        } catch (throwable: IOException) {
            // Handle Exceptions (Retrofit exceptions, Connection issues...)
            emit(Result.failure<List<ZePass>>(Exception(throwable.message)))
        } catch (throwable: HttpException) {
            // IOException is caught before HttpException. CancellationException matches neither
            // type, so coroutine cancellation still propagates.
            emit(Result.failure<List<ZePass>>(Exception(throwable.message)))
        }
    }

    override suspend fun renameZePass(
        zePassId: String,
        newLabel: String
    ): ZePassRenameSchema =
        zePassNetworkService.renameZePass(zePassId, newLabel)

    /**
     * This has the same parameters and return type as renameZePass; only the service method it
     * calls differs.
     */
    override suspend fun renameZePassV4(
        zePassId: String,
        newLabel: String
    ): ZePassRenameSchema =
        zePassNetworkService.renameZePassV4(zePassId, newLabel)

    /**
     * The status is not checked here, so the caller must inspect the returned ApiResponse for
     * success or error.
     */
    override suspend fun deleteZePass(zePassId: String): ApiResponse<UnitResult> =
        ApiResponse(zePassNetworkService.deleteZePass(zePassId))

    override suspend fun deleteZePassV3(zePassId: String): ApiResponse<UnitResult> =
        ApiResponse(zePassNetworkService.deleteZePassV3(zePassId))

    override suspend fun updateLinkedCardZePass(
        zePassId: String,
        associatedCreditCardId: String
    ): ZePassUpdateCardSchema =
        zePassNetworkService.updateLinkedCardZePass(
            zePassId,
            associatedCreditCardId
        )

    override suspend fun updateLinkedCardZePassV4(
        zePassId: String,
        associatedCreditCardId: String
    ): ZePassUpdateCardSchema =
        zePassNetworkService.updateLinkedCardZePassV4(
            zePassId,
            associatedCreditCardId
        )

    override suspend fun orderZePass(
        zePassCode: String,
        userInfo: UserInfoSchema
    ): ZePassOrder {
        // The response schema is converted to the ZePassOrder domain model before it is returned.
        return zePassNetworkService.orderZePass(zePassCode, userInfo).toZePassOrderDomain()
    }

    override suspend fun updateGiftCardZePass(body: UpdateGiftCardZePass): ZePassSchema {
        // Only the request body is converted, to its schema form; the response stays a
        // ZePassSchema.
        return zePassNetworkService.updateGiftCardZePass(toUpdateGiftCardZePassBodySchema(body))
    }

    override suspend fun activateZePass(body: ZePassActivation): ResponseBody? {
        // A null response body is passed through unchanged to the caller.
        return zePassNetworkService.activateZePass(body)
    }

    /**
     * A null zePassId is forwarded to the service as is.
     */
    override suspend fun activateZePassV4(body: ZePassActivation, zePassId : String?): ResponseBody? = zePassNetworkService.activateZePassV4(body, zePassId)

    override suspend fun getChargeHistory(): Flow<PagingData<MonthlyTransactions>> {
        // With pageSize 20, the Paging library's default initial load is 60 items.
        // prefetchDistance 3 requests the next page once the UI reaches within 3 items of the
        // loaded end. The factory must return a fresh PagingSource each time, because an
        // invalidated source cannot be reused.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 3
            ),
            pagingSourceFactory = { PagingDataSource(zePassNetworkService) }
        ).flow
    }

    /**
     * The whole ID list goes out in a single request and yields one combined ZePassInfo.
     */
    override suspend fun getZePassInfo(zePassIdList: List<String>): ZePassInfo {
        return zePassNetworkService.getZePassInfo(zePassIdList).toZePassInfoDomain()
    }

    override suspend fun getZePrice(zePrice: String): ZePrice {
        return zePassNetworkService.getZePrice(zePrice).toDomain()
    }

    override suspend fun activateGiftCard(body: VoucherRequest): GiftCard {
        // The voucher is converted to its schema form for the request, and the reply is converted
        // to a GiftCard.
        return zePassNetworkService.activateGiftCard(body.toVoucherSchema()).toGiftCardDomain()
    }
}
