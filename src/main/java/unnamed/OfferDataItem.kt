package unnamed

import com.bradeza.offers.data.datasource.network.OfferAPIService
import com.bradeza.offers.data.models.Offer
import com.bradeza.offers.data.models.OfferEntity
import com.pelderio.shared.repository.cache.BackedDataItem
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import io.reactivex.Maybe

/**
 * Specialised backed data item to retrieve the offer cached in DB and contains the logic when to use DB or remote data.
 */
class OfferDataItem (
    private val offerId: String,
    private val offerDao: OfferDao,
    private val offerAPIService: OfferAPIService
) : BackedDataItem<OfferEntity, Offer> {

    /**
     * A cached offer counts as fresh for 5 minutes, 5 * 60 * 1000 = 300000 ms, exposed as
     * maxDelta.
     */
    private val cacheDurationMillis: Long = TimeUnit.MINUTES.toMillis(5)

    override fun getMaxDelta(): Long = cacheDurationMillis

    /**
     * DB reads, server fetches and inserts are all keyed by the offerId given at construction.
     */
    override fun findAllFromDB(): Maybe<OfferEntity> {
        return offerDao.getOfferDetails(offerId)
    }

    override fun findAllFromServer(): Single<Offer> {
        return offerAPIService.getOfferById(offerId)
    }

    override fun insertAllinDB(data: OfferEntity): Long {
        return offerDao.insert(data)
    }
}
