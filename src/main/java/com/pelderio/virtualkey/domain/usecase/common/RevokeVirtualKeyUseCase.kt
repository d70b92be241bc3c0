/*
 * Revokes a key on the server for the car whose VIN is read from preferences; only when the server
 * reports success are the car access revoked and the stored key entity removed on the device.
 */
package com.pelderio.virtualkey.domain.usecase.common

import com.pelderio.core.facade.Result2 as Result
import unnamed.getOrKey
import unnamed.Preferences
import unnamed.VirtualKeyRemoteRepository
import unnamed.VirtualKeyfobManager

/**
 * This use-case revokes a key of the current car, revokes the car access and removes the stored key
 *
 * @param virtualKeyRemoteRepository The remote repository from VK server
 */
class RevokeVirtualKeyUseCase(
    private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
    private val virtualKeyRepository: VirtualKeyfobManager,
    private val wording: Map<String, String>,
    private val prefs: Preferences,
) {
    /**
     * Declared as a getter, so each failure builds a fresh Error from the current wording.
     */
    private val error get() = Result.Error(RuntimeException(wording.getOrKey("banner_title_oups")))

    suspend operator fun invoke(rid: String): Result<Unit> {
        val vin = prefs.get("com.accenture.renault.CURRENT_CAR_VIN")

        if (vin == null) {
            return error
        }

        return when (val result = virtualKeyRemoteRepository.revokeVirtualKey(vin, rid)) {
            is Result.Success -> {
                // Local cleanup runs only after remote success, so a failed or pending server call
                // leaves the on-device key and access untouched.
                virtualKeyRepository.revokeCarAccess(rid)
                virtualKeyRepository.removeVirtualKeyEntityByVinAndRightId(vin, rid)
                Result.Success(Unit)
            }

            is Result.Error -> {
                error
            }

            Result.Loading -> {
                Result.Loading
            }
        }
    }
}
