/*
 * Fetches titles from the remote service, stores each received value through the title DAO, and
 * returns that stream.
 */
package com.accenture.bradeza.features.titles

import com.pelderio.personrepo.sharedmodels.TitleResponse

import unnamed.ResultStream
import unnamed.TitleDao
import unnamed.ValueHolder
import unnamed.WiredApiService

open class TitlesRepo(
    open val wiredAPIService: ValueHolder<WiredApiService>,
    open val titleDao: TitleDao
) {


    // region Functions

    open fun loadTitles(): ResultStream<TitleResponse> {
        // The service is read from its holder on each call, not at construction.
        val job = wiredAPIService.get().fetchTitles()
        // Cache the received titles locally
        return job.doOnValue { civilities -> titleDao.storeTitles(civilities) }
    }

    // endregion Functions
}
