/*
 * Fetches the wording file for an app, locale and optional version from the endpoint, maps the
 * response to the domain wording type and subscribes on the IO scheduler.
 */
package com.bradeza.configurator.central.network

import com.pelderio.network.RxWordingEndpointInterface
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.Wording as Wording2
import unnamed.WordingResponseMapper

class WordingAPIService constructor(val rxWordingEndpointInterface: RxWordingEndpointInterface, val mapper: WordingResponseMapper) {

    fun getWordingFile(appName: String, local: String, version: String?): Single<Wording2> =
            rxWordingEndpointInterface.getWordingFile(appName, local, version)
                    .map { mapper.toWordingDomain(it) }
                    .subscribeOn(Schedulers.io())
}
