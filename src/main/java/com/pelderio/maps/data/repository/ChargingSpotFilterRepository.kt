/*
 * Saves, finds and deletes a charging-spot filter through the DAO, but only while the preferences
 * hold a non-empty personId. Without one, each method returns an empty Maybe and never touches the
 * DAO. Filters are converted between model and entity form here, and personId is read again on
 * every call.
 */
package com.pelderio.maps.data.repository

import io.reactivex.plugins.RxJavaPlugins
import unnamed.ChargingSpotFilter
import unnamed.ChargingSpotFilterDao
import kotlin.Unit as DeleteResult
import io.reactivex.internal.operators.maybe.MaybeEmpty
import unnamed.PreferencesManager
import io.reactivex.Maybe
import unnamed.toChargingSpotFilter
import unnamed.toChargingSpotFilterEntity

class ChargingSpotFilterRepository(
    private val chargingSpotFilterDao: ChargingSpotFilterDao,
    private val preferencesManager: PreferencesManager
) {

    @Suppress("UNCHECKED_CAST")
    fun save(chargingSpotFilter: ChargingSpotFilter): Maybe<Long> {
        return if (preferencesManager.personId.isEmpty()) {
            // The shared empty instance completes without a value or error, so subscribers see
            // onComplete only; the cast is unchecked because that instance is untyped.
            RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE) as Maybe<Long>
        } else chargingSpotFilterDao.insert(chargingSpotFilter.toChargingSpotFilterEntity())
    }

    @Suppress("UNCHECKED_CAST")
    fun find(): Maybe<ChargingSpotFilter> {
        // Read once so the emptiness check and the query use the same id.
        val personId = preferencesManager.personId
        return if (personId.isEmpty()) {
            RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE) as Maybe<ChargingSpotFilter>
        } else chargingSpotFilterDao
            .findByPersonId(personId)
            .map {
                // Runs only when the DAO emits an entity; if nothing is found, the Maybe completes
                // empty.
                it.toChargingSpotFilter()
            }
    }

    @Suppress("UNCHECKED_CAST")
    fun delete(chargingSpotFilter: ChargingSpotFilter): Maybe<DeleteResult> {
        return if (preferencesManager.personId.isEmpty()) {
            RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE) as Maybe<DeleteResult>
        } else chargingSpotFilterDao.delete(chargingSpotFilter.toChargingSpotFilterEntity())
    }

    companion object
}
