package com.pelderio.shared.repository.cache

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import unnamed.CacheableEntry as BatteryEntity
import unnamed.DatabaseDao
import unnamed.DtoConvertible
import unnamed.EntityConvertible
import unnamed.Repository

interface BackedDataItem<T, V : EntityConvertible<T>> : Repository<V>, DatabaseDao<T>
        where T : BatteryEntity, T : DtoConvertible<V> {

    /**
     * @param forceFetch force to fetch from the server, if false then we only fetch from the Server if the
     * cache date is too old.
     */
    fun getData(forceFetch: Boolean): Single<V> = findAllFromDB()
            .flatMap {
                // The cached row is used only when not forced and younger than getMaxDelta();
                // otherwise empty hands over to the server, as does a missing cached row.
                if (!forceFetch && !shouldHitNetwork(it.lastUpdateCacheInMilli)) {
                    Maybe.just<V>(it.toDTO())
                } else {
                    Maybe.empty<V>()
                }
            }
            .switchIfEmpty(hitServer())

    /**
     * switchIfEmpty receives this Single eagerly, so defer keeps findAllFromServer from running
     * unless the cache path actually ends empty.
     */
    fun hitServer(): Single<V> = Single.defer {
        findAllFromServer().compose(applyErrorWrapperSingle())
    }

    /**
     * After a server fetch the entity is read back from the DB; if nothing was stored, toSingle
     * fails with NoSuchElementException.
     */
    fun getDataAsEntity(forceFetch: Boolean): Single<T> = findAllFromDB()
            .flatMap {
                if (!forceFetch && !shouldHitNetwork(it.lastUpdateCacheInMilli)) {
                    Maybe.just<T>(it)
                } else {
                    Maybe.empty<T>()
                }
            }
            .switchIfEmpty(hitServer().flatMap { findAllFromDB().toSingle() })

    /**
     * Stores every item coming from the server in the DB and passes the item on;
     * a failed insert yields an error code instead of failing the stream.
     */
    fun applyErrorWrapperSingle(): SingleTransformer<V, V> = SingleTransformer { single ->
        single.flatMap { data ->
            Single.just(data).zipWith(
                    Single.fromCallable { insertAllinDB(data.toEntity()) }
                            .doOnError { }
                            .onErrorReturn { -1L },
                    BiFunction<V, Long, V> { dto, _ -> dto })
        }
    }

    /**
     * Example: now 10_000, last update 4_000, max delta 5_000 gives 6_000 > 5_000, so true; an age
     * exactly equal to the delta still counts as fresh.
     */
    fun shouldHitNetwork(lastUpdateCacheInMilli: Long): Boolean = System.currentTimeMillis() - lastUpdateCacheInMilli > getMaxDelta()

    override fun findAllFromDB(): Maybe<T>

    override fun findAllFromServer(): Single<V>

    fun getMaxDelta(): Long

    override fun insertAllinDB(entity: T): Long
}
