/*
 * Wraps the offers REST endpoint, adding the API key, the stored token, the country and the
 * language from its lateinit fields. Each field a call reads must be set first, or Kotlin throws
 * UninitializedPropertyAccessException. The list calls unwrap the response's data field, drop null
 * entries and turn a missing list into an empty one. Every call subscribes on the RxJava IO
 * scheduler.
 */
package com.bradeza.offers.data.datasource.network

import com.bradeza.offers.data.models.Offer
import com.pelderio.core.parsers.models.TargetApi
import java.util.Locale
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.PreferencesManager as SecuredPrefs
import io.reactivex.Single

class OfferAPIService {

    lateinit var wiredApi: TargetApi

    lateinit var endpoint: OfferApiEndpointInterface

    lateinit var prefs: SecuredPrefs

    lateinit var country: String

    lateinit var lang: String

    lateinit var appName: String

    /**
     * Empty page and size strings fall back to defaults; for example getCarOffers(vin, "", "25")
     * asks for page "0" with size "25", and an empty size would send "10".
     */
    fun getCarOffers(vin: String, page: String, size: String): Observable<List<Offer>> = endpoint.getCarOffers(
        wiredApi.apikey,
        prefs.wiredToken,
        vin, country,
        lang,
        setPageValue(page),
        setSizeValue(size)
    ).map { it.data?.filterNotNull() ?: emptyList() }.subscribeOn(Schedulers.io()) // Ensure SubscribeOn

    private fun setPageValue(value: String): String = if (value == "")
        "0"
    else
        value

    private fun setSizeValue(value: String): String = if (value == "")
        "10"
    else
        value

    /**
     * The response passes through as the Offer, with no data unwrapping or null filtering.
     */
    fun getOfferById(offerId: String):
            Single<Offer> =
        endpoint.getOfferById(
            wiredApi.apikey, prefs.wiredToken, offerId,
            country, lang
        )
            .subscribeOn(Schedulers.io())

    /**
     * byEmail keeps its default of true, and product is appName lowercased with the default
     * locale, so "MyApp" is sent as "myapp".
     */
    fun getUserOffers():
            Observable<List<Offer>> = endpoint.getUserOffers(
        wiredApi.apikey, prefs.wiredToken,
        country = country,
        lang = lang,
        product = appName.lowercase(Locale.getDefault())
    ).map { it.data?.filterNotNull() ?: emptyList() }
        .subscribeOn(Schedulers.io())

    companion object
}
