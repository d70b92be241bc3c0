package com.pelderio.shared.repository

import java.util.Objects
import unnamed.applySchedulersSingle
import io.reactivex.Single

/**
 * Repository class that manages data access from two sources: a local database (via the loadFromDb() method) and a remote API (via the createCall() method).
 * Provides methods to query the local database and a remote API asynchronously using Single Observables.
 *
 * @param T the data type of the object being queried
 */

@Deprecated("Use instead: BackedDataItem to manage caching single item data OR BackedData to manage caching list of data ")
abstract class RxSingleBoundResult<T> {

    /**
     * Each subscription keeps its own flag of this name, set when the database load fails, so
     * shouldFetch never judges the initObject placeholder and the network is always queried.
     */
    private var forceFetch = false

    private val result: Single<T> by lazy {
        Thread.currentThread().name
        Single.defer<T> {
        var forceFetch = false
        loadFromDb().onErrorReturn { error ->
            forceFetch = true
            initObject()
        }.flatMap({ dbData ->
            when {
                forceFetch || shouldFetch(dbData) -> {
                    // Cleared before fetching, so a later subscription decides by shouldFetch
                    // again unless the load fails once more.
                    forceFetch = false
                    fetchFromNetwork()
                }
                else -> Single.just(dbData)

            }
        })
        }.compose(applySchedulersSingle())
    }

    val tag: String = if (logTag.isNullOrBlank()) "" else "$logTag:"

    internal fun fetchFromNetwork(): Single<T> {
        Thread.currentThread().name
        // saveCallResult runs synchronously before emission; the network value itself is returned,
        // not a fresh database read.
        return createCall().map { dbData ->
            Objects.toString(dbData)
            saveCallResult(dbData)
            dbData
        }

    }

    abstract fun createCall(): Single<T>

    abstract fun loadFromDb(): Single<T>

    abstract fun shouldFetch(dbType: T): Boolean

    abstract fun saveCallResult(newItem: T)

    abstract fun initObject(): T
    open val logTag: String?
        get() = null

    fun asSingle(): Single<T> = result
}
