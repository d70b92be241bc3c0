/*
 * Passes the dealer id and optional position straight to the repository and returns its Single
 * unchanged.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.repositories.DealersRepository
import io.reactivex.Single

class DealerFetcher(
    val dealerRepository: DealersRepository
) {
    fun fetchDealer(id: String, lng: LatLng?): Single<Dealer> {
        return dealerRepository.fetchDealer(id, lng)
    }
}
