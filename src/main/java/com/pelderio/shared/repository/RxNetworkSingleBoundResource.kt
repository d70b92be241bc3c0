/*
 * Reads a value from the database, decides whether to refresh it from the network, and exposes the
 * outcome as one Resource. Subclasses supply the database read, the save, the fetch decision, the
 * network call and a fallback object. Each subscription to asSingle runs these steps in order:
 * read, decide, fetch, save, then read again. Failures inside the chain become an error Resource
 * instead of an error signal.
 */
package com.pelderio.shared.repository

import com.pelderio.core.facade.Resource
import com.pelderio.shared.exceptions.NullBodyResponseException
import com.pelderio.shared.exceptions.UnsuccessfulResponseException
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import unnamed.ApiResponse
import unnamed.safeString
import unnamed.SchedulersProvider as SchedulerProvider

abstract class RxNetworkSingleBoundResource<ResultType, RequestType> {

    // Set when loading from the database fails, so the next step always goes to the network.
    private var forceFetch = false

    @Suppress("RedundantModalityModifier")
    open fun getLogTag(): String? = null

    /**
     * Computed during construction. A tag of "Repo" gives "Repo:", and a null or blank tag gives
     * an empty prefix.
     */
    protected val logPrefix = if (!getLogTag().isNullOrBlank()) {
        "${getLogTag()}:"
    } else {
        ""
    }

    val tag: String
        get() = logPrefix

    /**
     * data is the database value being refreshed, and it is passed into each error Resource so
     * callers keep it when the network step fails.
     */
    private fun fetchFromNetwork(data: ResultType? = null): Single<Resource<ResultType>> {
        Thread.currentThread().name
        return createCall()
            .flatMap { request ->
                val message = "%s networkObservable flatMap called, request is success = $request.isSuccessful"
                Thread.currentThread().name
                if (request.isSuccessful) {
                    // A null body is thrown here, so it reaches the generic error branch below and
                    // not the unsuccessful-response branch.
                    val response = processResponse(request) ?: throw NullBodyResponseException(ApiResponse(request))
                    // The emitted value is the database read after saving, not the network body.
                    saveCallResult(response)
                        .andThen(loadFromDb())
                } else {
                    throw UnsuccessfulResponseException(request.errorBody())
                }
            }
            .map<Resource<ResultType>> { Resource.success(it) }
            .onErrorReturn {
                // Only unsuccessful responses take this branch, and they report the error body as
                // text.
                if (it is UnsuccessfulResponseException) {
                    Resource.error(
                        it.responseBody?.let { body -> body.safeString() },
                        data
                    )
                } else {
                    Resource.error(it, null, data)
                }
            }
    }

    private fun processResponse(response: Response<RequestType>): RequestType? {
        return response.body()
    }

    abstract fun loadFromDb(): Single<ResultType>

    abstract fun saveCallResult(data: RequestType): Completable

    abstract fun shouldFetch(data: ResultType): Boolean

    abstract fun createCall(): Single<Response<RequestType>>

    abstract fun initObject(): ResultType

    /**
     * Builds the chain once, but each subscription still reloads from the database, and each of
     * those runs keeps its own forceFetch.
     */
    private val lazyResult = lazy {
        Thread.currentThread().name
        Single.defer {
        var forceFetch = false
        loadFromDb()
            .onErrorReturn {
                // For example, a failing database read gives initObject() as the data and forces
                // the network branch even if shouldFetch would return false.
                forceFetch = true
                initObject()
            }
            .flatMap { data ->
                if (forceFetch || shouldFetch(data)) {
                    forceFetch = false
                    tag
                    fetchFromNetwork(data)
                } else {
                    tag
                    Single.just(Resource.success(data))
                }
            }
        }
            .doOnError {
                // Errors are turned into an error resource below.
            }
            .onErrorReturn { Resource.error(it) }
            .compose(SchedulerProvider.applySchedulersSingle())
    }

    private val result: Single<Resource<ResultType>>
        get() = lazyResult.value

    /**
     * Returns the same lazily built Single on every call, and it does no work until subscribed.
     */
    fun asSingle(): Single<Resource<ResultType>> = result
}
