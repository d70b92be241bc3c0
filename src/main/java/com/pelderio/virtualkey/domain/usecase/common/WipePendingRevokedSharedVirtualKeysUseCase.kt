/*
 * Asks the server to wipe pending revoked shared keys for the car whose VIN is stored in
 * preferences.
 */
package com.pelderio.virtualkey.domain.usecase.common

import com.pelderio.core.facade.Result2 as Result
import unnamed.Preferences
import unnamed.VirtualKeyRemoteRepository

class WipePendingRevokedSharedVirtualKeysUseCase(
    private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
    private val prefs: Preferences,
){

    suspend operator fun invoke(): Result<Unit> {
        val vin = prefs.get("com.accenture.renault.CURRENT_CAR_VIN") ?: return Result.Error(Exception())
        // A null repository result, like a missing VIN, becomes an Error wrapping an Exception
        // with no message.
        return virtualKeyRemoteRepository.wipePendingRevokedVirtualKeys(vin) ?: Result.Error(Exception())
    }
}
