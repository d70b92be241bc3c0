/*
 * Forwards a dealer form to the dealers repository and returns its single response body stream
 * unchanged.
 */
package unnamed

import com.pelderio.carrepo.repositories.DealersRepository
import io.reactivex.Single
import okhttp3.ResponseBody

public class DealerMessageSender
constructor(
  private val dealersRepository: DealersRepository,
) {
  public fun sendMessage(dealerForm: DealerForm): Single<ResponseBody> =
    dealersRepository.writeToDealer(dealerForm)
}
