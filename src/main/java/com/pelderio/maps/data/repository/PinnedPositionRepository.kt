package com.pelderio.maps.data.repository

import com.pelderio.maps.domain.model.PinnedPosition
import io.reactivex.plugins.RxJavaPlugins
import unnamed.EmptyMaybeCallable
import unnamed.KeyValueStore2
import unnamed.PinnedPositionEntity
import io.reactivex.schedulers.Schedulers as SchedulerSource
import io.reactivex.Single as Single2
import unnamed.ZePassRepository

/**
 * Every operation scopes its entity to the current car's VIN, read fresh from preferences on each
 * call, so switching cars changes which record is used.
 */
class PinnedPositionRepository(
    private val pinnedPositionDao: ZePassRepository,
    private val stringPreferenceStore: KeyValueStore2
) {

    fun save(pinnedPosition: PinnedPosition): Single2<Unit> {
        val vin = stringPreferenceStore.read(KEY_VIN)
        // A null or empty VIN skips the DAO entirely.
        if (!vin.isNullOrEmpty()) {
            val pinnedPositionEntity =
                PinnedPositionEntity.fromPinnedPosition(pinnedPosition, vin)
            // DAO work is subscribed on the IO scheduler through RxJavaPlugins, so any installed
            // scheduler hooks apply.
            return pinnedPositionDao.save(pinnedPositionEntity)
                .subscribeOn(SchedulerSource.io())
        } else {
            return RxJavaPlugins.onAssembly(EmptyMaybeCallable.INSTANCE)
        }
    }

    fun find(): Single2<PinnedPosition> {
        val vin = stringPreferenceStore.read(KEY_VIN)
        if (!vin.isNullOrEmpty()) {
            // The stored entity is mapped back to the domain model.
            return pinnedPositionDao.findByVin(vin)
                .map { PinnedPositionEntity.toPinnedPosition(it) }
                .subscribeOn(SchedulerSource.io())
        } else {
            return RxJavaPlugins.onAssembly(EmptyMaybeCallable.INSTANCE)
        }
    }

    fun delete(pinnedPosition: PinnedPosition): Single2<Unit> {
        val vin = stringPreferenceStore.read(KEY_VIN)
        if (!vin.isNullOrEmpty()) {
            val pinnedPositionEntity =
                PinnedPositionEntity.fromPinnedPosition(pinnedPosition, vin)
            return pinnedPositionDao.delete(pinnedPositionEntity)
                .subscribeOn(SchedulerSource.io())
        } else {
            return RxJavaPlugins.onAssembly(EmptyMaybeCallable.INSTANCE)
        }
    }

    companion object {
        // Preference key holding the VIN of the currently selected car
        private const val KEY_VIN = "com.accenture.renault.CURRENT_CAR_VIN"
    }
}
