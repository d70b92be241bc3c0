/*
 * Loads offers for either a car, keyed by vin, or the current user, keyed by the stored person id,
 * from the network API or the local offer tables. OfferListLoader ties these together: it reads
 * from the database, checks the first row's timestamp, and fetches from the network when needed.
 * It then replaces that type's rows inside one transaction. The car paths all read the mutable vin
 * field, so it must be set before any car request.
 */
package com.bradeza.offers.data.repository

import com.bradeza.offers.data.datasource.OffersDatabase
import com.bradeza.offers.data.datasource.network.OfferAPIService
import com.bradeza.offers.data.models.Offer
import com.bradeza.offers.data.models.OfferEntity
import com.pelderio.shared.repository.RxMaybeBoundResult
import java.util.Date
import unnamed.PreferencesManager as BOVVMPreferences
import unnamed.DateUtils
import io.reactivex.Maybe
import unnamed.OfferDao
import unnamed.OfferDataItem

class OfferRepository (private val offerAPIService: OfferAPIService,
                       private val offerDao: OfferDao,
                       val prefs: BOVVMPreferences,
                       internal val offerDb: OffersDatabase){

    enum class TYPE{ CAR,USER }

    /**
     * A null vin makes car loads always read the database and makes car deletes and inserts use a
     * null key.
     */
    var vin:String?=null

    internal fun deleteOffersFromDB(type:TYPE){
        when(type){
            TYPE.CAR->offerDao.deleteOfferByVin(vin)
            TYPE.USER->offerDao.deleteOfferByPersonId(prefs.getPersonId())
        }
    }

    /**
     * firstElement takes only the first emission from the API stream as a Maybe. For CAR with a
     * null vin, the database is read even when isNetwork is true.
     */
    internal fun getOffersByType(type: TYPE, isNetwork:Boolean): Maybe<List<Offer>>
            = when(type)
    {
        TYPE.CAR ->{
            vin.run {
                if (vin != null && isNetwork )
                    offerAPIService.getCarOffers(vin ?: "", "0", "10").firstElement()
                else
                    getCarOffersFromDb()
            }
        }
        TYPE.USER ->if(isNetwork) offerAPIService.getUserOffers().firstElement() else getUserOffersFromDb()
    }

    private fun getUserOffersFromDb()= offerDao
            .getUserOffers(prefs.getPersonId())
            .map(::userOffersMapper)


    private fun getCarOffersFromDb()=offerDao
            .getCarOffers(vin)
            .map(::carOffersMapper)


    /**
     * Every entity is tagged with the owner key for its type and stamped with the current time.
     * The stamp uses the same format that needToRefresh parses. An empty list inserts nothing.
     */
    internal fun storeOffersInDb(offerList: List<Offer>, type: TYPE) {
        if (!offerList.isEmpty()) {
            offerList
                    .map(Offer::toEntity)
                    .onEach { entity->
                        when(type){
                            TYPE.CAR-> entity.vin=vin
                            TYPE.USER-> entity.personId=prefs.getPersonId()
                        }
                        entity.lastDataUpdate = DateUtils.dateToString(Date(), "yyyy/MM/dd HH:mm:ss")
                    }
                    .apply { offerDao.insertAll(this) }
        }
    }

    fun getOffers(type: TYPE)= OfferListLoader(this, type).asMaybe()

    fun getOfferDetails(offerId:String)=OfferDataItem(offerId,offerDao,offerAPIService).getData(false)

    companion object {

        private fun carOffersMapper(entities: List<OfferEntity>)= entities.map {offer-> offer.toDTO() }
        private fun userOffersMapper(entities: List<OfferEntity>)= entities.map {offer-> offer.toDTO() }
    }

    /**
     * Supplies the database read, freshness check, network call and save step that
     * RxMaybeBoundResult works with.
     */
    class OfferListLoader(private val repository: OfferRepository, private val type: TYPE) : RxMaybeBoundResult<List<Offer>>() {

        override fun loadFromDb(): Maybe<List<Offer>> = repository.getOffersByType(type,false)

        /**
         * Only the first offer's timestamp is checked. An empty list passes null, which forces a
         * refresh.
         */
        override fun shouldFetch(data: List<Offer>) =repository.needToRefresh(data.firstOrNull()?.lastDataUpdate)

        override fun createCall(): Maybe<List<Offer>> = repository.getOffersByType(type,true)

        override fun saveCallResult(request: List<Offer>) {

            // The delete and insert run in one transaction, so readers never see the rows cleared
            // but not yet replaced.
            repository.offerDb.runInTransaction {
                replaceOffersInDb(repository,type,request)
            }

        }

        companion object {
            private fun replaceOffersInDb(repo:OfferRepository,type: TYPE, request: List<Offer>){
                // The delete runs even when the request is empty, so an empty network result
                // clears that type's stored offers.
                repo.deleteOffersFromDB(type)
                repo.storeOffersInDb(request,type)
            }
        }

    }

    // Data needs a refresh when no timestamp is stored or the stored one is more than a day old.
    fun needToRefresh(date: String?): Boolean {
        if(date.isNullOrEmpty()) return true
        var needToRefresh=true
        // A timestamp that cannot be parsed leaves needToRefresh true.
        val dateParsed =DateUtils.stringToDate(date,"yyyy/MM/dd HH:mm:ss")
        if (dateParsed!=null){
            val delay = System.currentTimeMillis() - dateParsed.time
            // 86400000 ms is 24 hours. For example, a stamp 25 hours old gives a delay of
            // 90000000, which is greater, so the result is true.
            needToRefresh = delay > 86400000L
        }
        return needToRefresh
    }

}
