package com.pelderio.shared.repository.cache

import io.reactivex.internal.operators.maybe.MaybeFlatten
import io.reactivex.internal.operators.single.SingleMap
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

/**
 * Implementations of this interface use the Network Bound Resource model to get entities from the network only when necessary.
 * Also, the DB is used as a cache.
 * @param <Entity> The entity that is to be cached when fetched from the server
 * @param <DTO> The DTO that is delivered by the front end of the application
 */
interface BackedData<Entity, DTO> :
    RemoteListDataSource<DTO>, EntityDao<Entity>, CacheDataSource<Entity>
        where Entity : CacheableEntry, Entity : DtoConvertible<DTO>, DTO : EntityConvertible<Entity> {

    /**
     * Maximum cache age in milliseconds, because shouldHitNetwork compares it with a millisecond
     * difference.
     */
    fun getMaxDelta(): Long

    /**
     * Get the entities that are available in the db cache, or from the server when the cache is empty or too old
     * @return A Single that emits a list with the DTO objects
     */
    fun getDataAsDto(): Single<List<DTO>> {
        // No DB result, a forced refresh or only stale rows all lead to an empty Maybe, and
        // switchIfEmpty turns that into a server fetch.
        return RxJavaPlugins.onAssembly(MaybeFlatten<List<Entity>, List<DTO>>(findAllFromDB()) { entities ->
            entities.toString()
            // Convert the entities to DTO objects while filtering the ones that have been in
            // the DB for too long
            val fresh = entities.filter { !shouldHitNetwork(it.lastUpdateCacheInMilli) }

            // If there is data in the DB AND some of it is NOT too old, return it.
            if (entities.isNotEmpty() && !forceRefresh(entities) && fresh.isNotEmpty())
                // Only the fresh rows are returned; stale rows are left out without being fetched
                // again.
                Maybe.just(fresh.map { it.toDTO() })
            else
                RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE as Maybe<List<DTO>>)
        })
            .switchIfEmpty(hitServer())
    }

    /**
     * Same cache rules as getDataAsDto, but DTOs from the server are mapped back to entities.
     */
    fun getDataAsEntity(): Single<List<Entity>> {
        return RxJavaPlugins.onAssembly(MaybeFlatten<List<Entity>, List<Entity>>(findAllFromDB()) { entities ->
            entities.toString()
            // Filter the ones there are too old
            val filtered = entities.filter { !shouldHitNetwork(it.lastUpdateCacheInMilli) }

            // If there is data in the DB AND some of it is NOT too old, return it.
            if (entities.isNotEmpty() && !forceRefresh(entities) && filtered.isNotEmpty())
                Maybe.just(filtered)
            else
                RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE as Maybe<List<Entity>>)
        }).switchIfEmpty(RxJavaPlugins.onAssembly(SingleMap<List<DTO>, List<Entity>>(hitServer()) { dtoList -> dtoList.map { dto -> dto.toEntity() } }))
    }

    /**
     * Gets the entities from the server and inserts them in the database
     * @return Single that emits a list of DTOs
     */
    fun hitServer(): Single<List<DTO>> {
        // hitServer() is called while the switchIfEmpty chain is built, so defer delays
        // findAllFromServer() until subscription.
        return Single.defer<List<DTO>> { findAllFromServer().compose(applyErrorWrapperSingle()) }
    }
    /**
     * Wraps the onSuccess of the network call so the results are stored in the db and, if storing fails, the results are still returned to the original subscriber
     */
    fun applyErrorWrapperSingle(): SingleTransformer<List<DTO>, List<DTO>> {
        return SingleTransformer { single ->
            single.flatMap { dtos ->
                dtos.toString()
                // Waits for the insert, then emits the server list; a failed insert becomes an
                // empty list and the data still arrives.
                Single.just(dtos).zipWith(
                    Single.fromCallable {
                        insertAllinDB(dtos.map { it.toEntity() })
                    }
                        // DB exceptions are swallowed so the normal flow goes on
                        .doOnError { }
                        .onErrorReturn { mutableListOf() },
                    BiFunction { data, _ -> data }
                )
            }
        }
    }

    fun shouldHitNetwork(lastUpdateInMilli: Long): Boolean {
        val delta = System.currentTimeMillis() - lastUpdateInMilli
        TimeUnit.MILLISECONDS.toSeconds(delta)
        // A row stored 300000 ms ago with a max delta of 60000 is stale. Exactly at the limit, or
        // with a future timestamp, it counts as fresh.
        return delta > getMaxDelta()
    }
}
