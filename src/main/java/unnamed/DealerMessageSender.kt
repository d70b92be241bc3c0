package unnamed

import com.pelderio.carrepo.repositories.DealersRepository
import io.reactivex.Single as f1a
import okhttp3.ResponseBody

public class DealerMessageSender
constructor(
  private val dealersRepository: DealersRepository,
) {
  // Forwards the form unchanged to the repository; adds no checks of its own.
  public fun sendMessage(dealerForm: DealerForm): f1a<ResponseBody> =
    dealersRepository.writeToDealer(dealerForm)
}
