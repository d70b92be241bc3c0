/*
 * Serves a cached entity list from the local database and falls back to the network when the cache
 * is empty, stale or force-refreshed. getData keeps only the entries younger than getMaxDelta and
 * emits them; otherwise its Maybe completes empty and switchIfEmpty subscribes to hitServer.
 * hitServer converts the fetched DTOs to entities, stores them and returns them even if storing
 * fails.
 */
package com.pelderio.shared.repository.cache

import io.reactivex.internal.operators.maybe.MaybeFlatten
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import io.reactivex.functions.BiFunction
import unnamed.CacheDataSource
import unnamed.CacheableEntry
import unnamed.DtoConvertible
import io.reactivex.internal.operators.maybe.MaybeEmpty
import unnamed.EntityConvertible
import unnamed.EntityDao
import io.reactivex.Maybe
import unnamed.RemoteListDataSource
import io.reactivex.Single
import io.reactivex.SingleTransformer
import unnamed.applySchedulersSingle

interface BackedDataEntity<T, V> :
    RemoteListDataSource<V>, EntityDao<T>, CacheDataSource<T>
        where T : CacheableEntry, T : DtoConvertible<V>, V : EntityConvertible<T> {

    fun getMaxDelta(): Long

    fun getData(): Single<List<T>> {
        return RxJavaPlugins.onAssembly(MaybeFlatten<List<T>, List<T>>(findAllFromDB()) { entities ->
            entities.toString()
            // An entry is fresh when shouldHitNetwork is false. If the DB is empty, forceRefresh
            // is true or no entry is fresh, takeIf yields null, so the empty branch triggers the
            // server call.
            entities.filter { !shouldHitNetwork(it.lastUpdateCacheInMilli) }
                .takeIf { entities.isNotEmpty() && !forceRefresh(entities) && it.isNotEmpty() }
                .let { filterded ->
                    when (filterded.isNullOrEmpty()) {
                        true -> RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE as Maybe<List<T>>)
                        false -> Maybe.just(filterded)
                    }
                }
        })
            .doOnError { }
            .switchIfEmpty(hitServer())
            .compose(applySchedulersSingle())
    }

    fun hitServer(): Single<List<T>> {
        // defer waits until subscription to call findAllFromServer, so no request is made while
        // the cache path can answer.
        return Single.defer<List<T>> {
            findAllFromServer().compose(applyErrorWrapperMaybe())
        }
    }

    /**
     * Wraps the onSuccess of the network call so the results are stored in the db and, if storing fails, the results are still returned to the original subscriber
     */
    fun applyErrorWrapperMaybe(): SingleTransformer<List<V>, List<T>> {
        return SingleTransformer { single ->
            single.flatMap { dtos ->
                val entities = dtos.toString()
                    .let { dtos.map { it.toEntity() } }
                // zipWith emits only after the insert finishes, and the BiFunction keeps just the
                // entities; a failed insert becomes an empty id list.
                Single.just(entities).zipWith(
                    Single.fromCallable<List<Long>> {
                        insertAllinDB(dtos.map { it.toEntity() })
                    }
                        // DB exceptions are swallowed so the normal flow goes on
                        .doOnError { }.onErrorReturn { mutableListOf() }
                    , BiFunction<List<T>, List<Long>, List<T>> { left, _ -> left }
                )

            }
        }
    }

    fun shouldHitNetwork(lastUpdateInMilli: Long): Boolean {
        // delta is compared with getMaxDelta in milliseconds: with a max of 60000, an entry
        // written 90000 ms ago is stale and one written 30000 ms ago is fresh.
        val delta = System.currentTimeMillis() - lastUpdateInMilli
        TimeUnit.MILLISECONDS.toSeconds(delta)
        return delta > getMaxDelta()
    }
}
