package com.pelderio.shared.repository

import androidx.room.EmptyResultSetException
import com.pelderio.core.facade.Resource
import com.pelderio.shared.exceptions.NullBodyResponseException
import com.pelderio.shared.exceptions.UnsuccessfulResponseException
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.flowable.FlowableOnErrorNext
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn
import io.reactivex.internal.operators.mixed.CompletableAndThenPublisher
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.Callable
import unnamed.applySchedulersFlowable
import io.reactivex.Completable
import retrofit2.Response as ge9
import io.reactivex.internal.operators.flowable.FlowableSwitchIfEmpty
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableDefer
import io.reactivex.internal.operators.flowable.FlowableDoOnEach
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableEmpty
import io.reactivex.internal.operators.flowable.FlowableError
import unnamed.ApiResponse
import unnamed.safeString

/**
 * NetworkBoundResource manages the cycle of data retrieval and persistence for a resource.
 * It fetches data from a disk and a remote API, and updates the database with the results.
 *
 * @param dbType the type of data stored in the database
 * @param apiType the type of data fetched from the remote API
 *
 * @property diskObservable a lazy-loaded field that loads the data from the disk, specified by the implementor
 * @property networkObservable a lazy-loaded field that loads the data from the remote API, specified by the implementor
 * @property result a lazy-loaded field that provides access to the `Flowable` observable of result data, including also network requests
 *
 * @method shouldFetch determines whether the data should be fetched from the remote API or not
 * @method asFlowable returns a Flowable observable of the result data
 * @method fetchFromNetwork fetches data from the remote API and returns a Flowable observable of the result data
 * @method loadFromDb loads data from the disk as a Flowable observable of dbType entity
 * @method createCall creates a Flowable observable that fetches data from the remote API
 * @method saveCallResult saves the result of the API call to the database
 * @method processResponse processes the response from the remote API and returns the data to be saved in the database */
@Deprecated("Use instead: BackedDataItem to manage caching single item data OR BackedData to manage caching list of data ")
abstract class RxNetworkBoundResource<dbType, apiType> {

    /**
     * Reads the database once per build; a database error other than an empty result is passed on,
     * and result later turns it into Resource.error.
     */
    private val diskObservable: Flowable<dbType> by lazy {
        RxJavaPlugins.onAssembly(FlowableDefer(Callable {
            val loaded = RxJavaPlugins.onAssembly(FlowableDoOnEach(loadFromDb(), { Thread.currentThread().name }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION))
            RxJavaPlugins.onAssembly(FlowableOnErrorNext(loaded, { t ->
                // an empty table completes the stream instead of failing it
                if (t is EmptyResultSetException) {
                    Flowable.empty()
                } else {
                    RxJavaPlugins.onAssembly(FlowableError(Functions.justCallable(t)))
                }
            }, false))
        }))
    }

    /**
     * The response is saved first and the database is then read again, so subscribers get the
     * stored dbType form and never the raw apiType value.
     */
    private val networkObservable: Flowable<dbType> by lazy {
        Thread.currentThread().name
        RxJavaPlugins.onAssembly(FlowableDefer(Callable {
            Thread.currentThread().name
            val rxApiResponse = createCall()
            rxApiResponse.flatMap({ response ->
                Thread.currentThread().name
                response.isSuccessful
                Thread.currentThread().name
                when {
                    response.isSuccessful -> {
                        val body =
                            processResponse(response) ?: throw NullBodyResponseException(ApiResponse(response))
                        // andThen subscribes to loadFromDb only after saveCallResult completes; if
                        // saving fails, the reload never starts and the save error flows on.
                        RxJavaPlugins.onAssembly(CompletableAndThenPublisher(saveCallResult(body), loadFromDb()))
                    }

                    else -> {
                        // Carries response.c so fetchFromNetwork can report it as the error
                        // message.
                        throw UnsuccessfulResponseException(response.errorBody())
                    }
                }
            }, false, Flowable.bufferSize(), Flowable.bufferSize())
        }))
    }

    private val result: Flowable<Resource<dbType>> by lazy {
        Thread.currentThread().name
        val fromDisk: Flowable<Resource<dbType>> = diskObservable.flatMap({ diskData ->
            when {
                // The cached value is handed to fetchFromNetwork so a failed fetch can still
                // return it together with the error.
                shouldFetch(diskData) -> {
                    tag.run {
                        this
                    }
                    fetchFromNetwork(diskData).startWith(Resource.loading(diskData))
                }
                else -> {
                    tag.run {
                        this
                    }
                    Flowable.just(Resource.success(diskData))
                }
            }
        }, false, Flowable.bufferSize(), Flowable.bufferSize())
        // falls back to the network when the disk emits nothing
        val withNetworkFallback = RxJavaPlugins.onAssembly(FlowableSwitchIfEmpty(fromDisk, fetchFromNetwork()))
        val withErrorHook = RxJavaPlugins.onAssembly(FlowableDoOnEach(withNetworkFallback, Functions.emptyConsumer(), { }, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION))
        // Any error still left becomes Resource.error, so subscribers never get onError from this
        // stream.
        RxJavaPlugins.onAssembly(FlowableOnErrorReturn(withErrorHook) { error -> Resource.error(error) })
            .startWith(Resource.loading())
            .compose(applySchedulersFlowable())
    }

    /**
     * Built during base-class construction, so an override of logTag must not read subclass state.
     * A null or blank value gives an empty tag; "Cars" gives "Cars:".
     */
    val tag: String = if (logTag.isNullOrBlank()) "" else "$logTag:"

    /**
     * cachedDbData is null when this is the fallback for an empty table, so errors in that case
     * carry no data.
     */
    internal fun fetchFromNetwork(cachedDbData: dbType? = null): Flowable<Resource<dbType>> {
        Thread.currentThread().name
        val mapped = RxJavaPlugins.onAssembly(FlowableMap(networkObservable) { dbData -> Resource.success(dbData) })
        val logged = RxJavaPlugins.onAssembly(FlowableDoOnEach(mapped, { Thread.currentThread().name }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION))
        // An unsuccessful response reports its body text as the message; any other throwable is
        // kept as the error. Both cases keep cachedDbData.
        return RxJavaPlugins.onAssembly(FlowableOnErrorReturn(logged) { error ->
            when (error) {
                is UnsuccessfulResponseException -> Resource.error(error.responseBody?.safeString(), cachedDbData)
                else -> Resource.error(error, null, cachedDbData)
            }
        })
    }

    abstract fun createCall(): Flowable<ge9<apiType>>

    abstract fun loadFromDb(): Flowable<dbType>

    abstract fun shouldFetch(dbType: dbType): Boolean

    internal fun processResponse(response: ge9<apiType>): apiType? = response.body()

    abstract fun saveCallResult(item: apiType): Completable

    open val logTag: String?
        get() = null

    /**
     * result is lazy, so every call returns the same Flowable for this instance.
     */
    fun asFlowable(): Flowable<Resource<dbType>> = result
}
