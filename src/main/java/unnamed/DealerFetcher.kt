package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.repositories.DealersRepository
import io.reactivex.Single as f1a

class DealerFetcher(
    val dealerRepository: DealersRepository
) {
    /**
     * Passes the id and the optional position straight to the repository; lng may be null.
     */
    fun fetchDealer(id: String, lng: LatLng?): f1a<Dealer> {
        return dealerRepository.fetchDealer(id, lng)
    }
}
