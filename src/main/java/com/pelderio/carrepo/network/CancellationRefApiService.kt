/*
 * Sends the cancellation-reasons request for a reference code through the injected endpoint and
 * returns it as a Single subscribed on the RxJava io scheduler. The endpoint, wiredApi, country
 * and remoteLocal fields must be assigned before the call, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.pelderio.carrepo.network

import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.shared.models.CancellationReasonsResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import unnamed.Preferences

class CancellationRefApiService {
    lateinit var endpoint: CancellationRefEndpointInterface

    lateinit var prefs: Preferences

    lateinit var wiredApi: TargetApi

    lateinit var country: String

    lateinit var remoteLocal: String

    lateinit var localUtils: LocalUtils

    /**
     * Gets list of cancellation reason code and label
     */
    fun getCancellationReasons(referenceCode: String): Single<CancellationReasonsResponse> {
        // Only the first character of country is upper-cased, using the default locale. For
        // example, "france" becomes "France", while "FR" or an empty string pass unchanged.
        return endpoint.getCancellationReasons(
            wiredApi.apikey,
            referenceCode,
            country.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            },
            remoteLocal
        ).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // only reads the current thread's name; the value is not used
                Thread.currentThread().name
            }
    }

    companion object
}
