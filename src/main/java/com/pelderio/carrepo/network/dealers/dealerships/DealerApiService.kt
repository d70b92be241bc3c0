/*
 * Wraps DealerEndpointInterface calls for dealer activities, dealer lookup and lead submission,
 * adding the API key and stored token to each and scheduling the request on the io scheduler.
 */
package com.pelderio.carrepo.network.dealers.dealerships

import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.data.dealer.schemas.DealerSchema
import com.pelderio.carrepo.models.dealers.dealeractivity.DealerActivitySchema
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.DealerForm
import unnamed.DealerFormSchemaFactory
import okhttp3.ResponseBody
import unnamed.PreferencesManager
import unnamed.toLatValue
import unnamed.toLongValue

class DealerApiService {
    /**
     * Every dependency here is lateinit and has to be assigned before the first call, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var dealer: DealerEndpointInterface

    lateinit var dealerFormMapper: DealerFormSchemaFactory

    lateinit var wiredApi: TargetApi

    lateinit var prefs: PreferencesManager

    /**
     * Fills the country path segment of the activities request.
     */
    lateinit var country: String

    fun getDealerActivites(): Single<List<DealerActivitySchema>> {
        return dealer.getDealerActivities(wiredApi.apikey, prefs.wiredToken, country)
            .subscribeOn(Schedulers.io())
            .doFinally { Thread.currentThread().name }
    }

    /**
     * Uses the radius form of the locator endpoint; radius defaults to 10 and categories becomes
     * the filters query value.
     */
    fun getListDealers(lat: LatLng, radius: Float = 10f, categories: String?): Single<List<DealerSchema>> {
        return dealer.getListDealers(wiredApi.apikey, prefs.wiredToken, radius,
            lat.toLatValue(), lat.toLongValue(), categories)
            .subscribeOn(Schedulers.io())
            .doOnError { }
            .doFinally { Thread.currentThread().name }
    }

    fun fetchDealerInfo(dealerId: String): Single<DealerSchema> {
        return dealer.fetchDealerInfo(wiredApi.apikey, prefs.wiredToken, dealerId)
            .doOnError { }
            .subscribeOn(Schedulers.io())
            .doFinally { Thread.currentThread().name }
    }

    /**
     * Same locator endpoint as getListDealers, but limits the result by count (default 10) instead
     * of radius.
     */
    fun getNearestDealers(latLng: LatLng, count: Long = 10L, categories: String?): Single<List<DealerSchema>> {
        return dealer.getNearestDealers(wiredApi.apikey, prefs.wiredToken, count,
            latLng.toLatValue(), latLng.toLongValue(), categories)
            .subscribeOn(Schedulers.io())
            .doOnError { }
            .doFinally { Thread.currentThread().name }
    }

    /**
     * The form is converted with dealerFormMapper on the caller's thread when this method runs,
     * before the Single is subscribed.
     */
    fun writeToDealer(dealerForm: DealerForm): Single<ResponseBody> {
        return dealer.writeToDealer(wiredApi.apikey, prefs.wiredToken, dealerFormMapper.toDealerFormSchema(dealerForm))
            .subscribeOn(Schedulers.io())
            .doFinally { Thread.currentThread().name }
    }
}
