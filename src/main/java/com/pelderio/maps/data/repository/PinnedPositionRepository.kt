package com.pelderio.maps.data.repository

import com.pelderio.maps.domain.model.PinnedPosition
import unnamed.KeyValueStore2
import unnamed.PinnedPositionEntity
import io.reactivex.schedulers.Schedulers as SchedulerSource
import io.reactivex.Maybe as Single2
import unnamed.PinnedPositionEntity.Companion.fromPinnedPosition
import unnamed.PinnedPositionEntity.Companion.toPinnedPosition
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
                pinnedPosition.fromPinnedPosition(vin)
            // DAO work is subscribed on the IO scheduler through RxJavaPlugins, so any installed
            // scheduler hooks apply.
            return pinnedPositionDao.save(pinnedPositionEntity)
                .subscribeOn(SchedulerSource.io())
        } else {
            return Single2.empty()
        }
    }

    fun find(): Single2<PinnedPosition> {
        val vin = stringPreferenceStore.read(KEY_VIN)
        if (!vin.isNullOrEmpty()) {
            // The stored entity is mapped back to the domain model.
            return pinnedPositionDao.findByVin(vin)
                .map { it.toPinnedPosition() }
                .subscribeOn(SchedulerSource.io())
        } else {
            return Single2.empty()
        }
    }

    fun delete(pinnedPosition: PinnedPosition): Single2<Unit> {
        val vin = stringPreferenceStore.read(KEY_VIN)
        if (!vin.isNullOrEmpty()) {
            val pinnedPositionEntity =
                pinnedPosition.fromPinnedPosition(vin)
            return pinnedPositionDao.delete(pinnedPositionEntity)
                .subscribeOn(SchedulerSource.io())
        } else {
            return Single2.empty()
        }
    }

    companion object {
        // Preference key holding the VIN of the currently selected car
        private const val KEY_VIN = "com.accenture.renault.CURRENT_CAR_VIN"
    }
}
