package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.repositories.DealersRepository
import io.reactivex.Single

/** The count dealers nearest to origin, their distances measured from distanceOrigin when it is known. */
class FetchNearestDealerUseCase(private val dealersRepository: DealersRepository) {

    fun fetchNearestDealer(origin: LatLng, distanceOrigin: LatLng?, count: Long): Single<List<Dealer>> =
        dealersRepository.fetchNearestDealers(count, origin, distanceOrigin, null)
}
