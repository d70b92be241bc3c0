/*
 * Runs a gift card activation on the given dispatcher by passing the voucher request to the
 * repository and returning its gift card.
 */
package unnamed

import com.pelderio.core.facade.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ZePassRepository2 as ZePassRepository

class ActivateGiftCardUseCase(
  val zePassRepository: ZePassRepository,
  var dispatcher: CoroutineDispatcher
) : UseCase<VoucherRequest, GiftCard>(dispatcher) {

  override suspend fun execute(request: VoucherRequest): GiftCard {
    return zePassRepository.activateGiftCard(request)
  }
}
