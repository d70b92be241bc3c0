/*
 * Declares data operations for ZE passes: listing, deleting, ordering, activating, renaming, card
 * and gift-card updates, pricing, charge history and info lookup. All but getZEPassesFlow are
 * suspend functions. getZEPassesFlow returns a Flow of Result-wrapped lists, and getChargeHistory
 * suspends and then returns a paged Flow.
 */
package unnamed

import com.pelderio.zepass.data.models.UserInfoSchema
import com.pelderio.zepass.data.models.ZePassRenameSchema
import com.pelderio.zepass.data.models.ZePassSchema
import com.pelderio.zepass.data.models.ZePassUpdateCardSchema
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlin.Result
import kotlin.Unit as UnitResult
import okhttp3.ResponseBody

interface ZePassRepository2 {
    suspend fun getZEPasses(): List<ZePass>
    fun getZEPassesFlow(): Flow<Result<List<ZePass>>>
    /**
     * UnitResult is kotlin.Unit under an import alias, so a successful response carries no value.
     */
    suspend fun deleteZePass(id: String): ApiResponse<UnitResult>
    suspend fun deleteZePassV3(id: String): ApiResponse<UnitResult>
    suspend fun orderZePass(id: String, user: UserInfoSchema): ZePassOrder
    /**
     * Returns a nullable raw ResponseBody and leaves the parsing to the caller.
     */
    suspend fun activateZePass(activationZePass: ZePassActivation): ResponseBody?
    suspend fun activateZePassV4(activationZePass: ZePassActivation, language: String?): ResponseBody?
    suspend fun updateLinkedCardZePass(chargePointId: String, paymentMethodId: String): ZePassUpdateCardSchema
    /**
     * Unlike updateLinkedCardZePass, this variant may return null.
     */
    suspend fun updateLinkedCardZePassV4(chargePointId: String, paymentMethodId: String): ZePassUpdateCardSchema?
    suspend fun updateGiftCardZePass(updateGiftCardZePass: UpdateGiftCardZePass): ZePassSchema
    suspend fun activateGiftCard(voucherRequest: VoucherRequest): GiftCard
    suspend fun getZePrice(id: String): ZePrice
    suspend fun getChargeHistory(): kotlinx.coroutines.flow.Flow<PagingData<MonthlyTransactions>>
    suspend fun renameZePass(id: String, newLabel: String): ZePassRenameSchema
    suspend fun renameZePassV4(id: String, newLabel: String): ZePassRenameSchema
    suspend fun getZePassInfo(listId: List<String>): ZePassInfo
}
