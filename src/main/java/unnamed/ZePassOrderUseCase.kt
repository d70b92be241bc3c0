/*
 * Orders a pass by handing the transaction id and user info straight to the repository.
 */
package unnamed

import com.pelderio.zepass.data.models.UserInfoSchema
import unnamed.ZePassRepository2 as ZePassRepository

class ZePassOrderUseCase(val zePassRepository: ZePassRepository) {

    suspend fun orderZePass(txnId: String, schema: UserInfoSchema): ZePassOrder {
        return zePassRepository.orderZePass(txnId, schema)
    }
}
