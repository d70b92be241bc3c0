package com.pelderio.shared.repository

import io.reactivex.Maybe
import unnamed.applySchedulersMaybe

/**
 * Loads an item from the database and refreshes it from the network when [shouldFetch] asks for it.
 */
@Deprecated("Use instead: BackedDataItem to manage caching single item data OR BackedData to manage caching list of data ")
abstract class RxMaybeBoundResult<ResultType : Any> {

    val tag = if (logTag.isNullOrBlank()) "" else "$logTag:"

    open val logTag: String? get() = null

    /**
     * Built once, on the first asMaybe call; callers share this chain, and each subscription
     * reruns the database load.
     */
    private val result: Maybe<ResultType> by lazy {
        // An empty database result completes without calling shouldFetch or the network.
        loadFromDb()
            .flatMap { data ->
                if (shouldFetch(data)) {
                    fetchFromNetwork()
                } else {
                    Maybe.just(data)
                }
            }
            .doOnDispose {
                // Only builds the network call; nothing subscribes to it here
                fetchFromNetwork()
            }
            .compose(applySchedulersMaybe())
    }

    abstract fun loadFromDb(): Maybe<ResultType>

    abstract fun shouldFetch(data: ResultType): Boolean

    abstract fun createCall(): Maybe<ResultType>

    abstract fun saveCallResult(item: ResultType)

    /**
     * Each network item is saved before it is emitted.
     */
    private fun fetchFromNetwork(): Maybe<ResultType> {
        // Store any new results in the database cache
        return createCall()
            .map<ResultType> {
                saveCallResult((it))
                it
            }
    }

    fun asMaybe() = result
}
