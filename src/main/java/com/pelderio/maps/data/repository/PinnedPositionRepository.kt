/*
 * Saves, loads and deletes a pinned map position tied to the currently selected car's VIN, which
 * is read from a string preference store. Each method reads the VIN first. When the VIN is null or
 * empty, the method returns an empty Maybe and never calls the store. Otherwise it converts
 * between PinnedPosition and PinnedPositionEntity and hands the work to the injected store on the
 * IO scheduler.
 */
package com.pelderio.maps.data.repository

import com.pelderio.maps.domain.model.PinnedPosition
import unnamed.KeyValueStore2
import unnamed.PinnedPositionEntity
import io.reactivex.schedulers.Schedulers
import io.reactivex.Maybe
import unnamed.PinnedPositionEntity.Companion.fromPinnedPosition
import unnamed.PinnedPositionEntity.Companion.toPinnedPosition
import unnamed.ZePassRepository

class PinnedPositionRepository(
    private val pinnedPositionDao: ZePassRepository,
    private val stringPreferenceStore: KeyValueStore2
) {

    fun save(pinnedPosition: PinnedPosition): Maybe<Unit> {
        // The VIN is read when save is called, on the caller's thread, not when the Maybe is
        // subscribed, so a later change of car does not affect this call.
        val vin = stringPreferenceStore.read(KEY_VIN)
        if (!vin.isNullOrEmpty()) {
            val pinnedPositionEntity =
                pinnedPosition.fromPinnedPosition(vin)
            return pinnedPositionDao.save(pinnedPositionEntity)
                .subscribeOn(Schedulers.io())
        } else {
            return Maybe.empty()
        }
    }

    fun find(): Maybe<PinnedPosition> {
        val vin = stringPreferenceStore.read(KEY_VIN)
        if (!vin.isNullOrEmpty()) {
            // Each entity returned for this VIN is mapped back to the domain model.
            return pinnedPositionDao.findByVin(vin)
                .map { it.toPinnedPosition() }
                .subscribeOn(Schedulers.io())
        } else {
            return Maybe.empty()
        }
    }

    fun delete(pinnedPosition: PinnedPosition): Maybe<Unit> {
        val vin = stringPreferenceStore.read(KEY_VIN)
        if (!vin.isNullOrEmpty()) {
            // The entity is built from the given position plus the current VIN, so delete targets
            // that pairing.
            val pinnedPositionEntity =
                pinnedPosition.fromPinnedPosition(vin)
            return pinnedPositionDao.delete(pinnedPositionEntity)
                .subscribeOn(Schedulers.io())
        } else {
            return Maybe.empty()
        }
    }

    companion object {
        // Preference key holding the VIN of the currently selected car
        private const val KEY_VIN = "com.accenture.renault.CURRENT_CAR_VIN"
    }
}
