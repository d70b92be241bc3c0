/*
 * Posts a pair of state-of-charge levels for the currently selected car, stamped with the current
 * time as an ISO-8601 UTC string, and returns the repository's result, or an Error result when no
 * VIN is stored.
 */
package com.pelderio.ev.domain.batterysettings

import com.pelderio.core.facade.Result2 as Result
import java.time.Instant
import unnamed.CarDataSource
import unnamed.PreferencesManager as Preferences
import unnamed.SocLevels

class PostSocLevelsUseCase(
    private val repository: CarDataSource,
    private val prefs: Preferences
) {

    suspend fun execute(socLevel1: Int, socLevel2: Int): Result<SocLevels> {

            val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
            val isoDate = Instant.now().toString()

            vin?.let { return repository.postSocLevels(vin, socLevel1, socLevel2, isoDate) }

            return Result.Error(Exception("No vin selected"))
    }
}
