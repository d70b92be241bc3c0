package com.pelderio.virtualkey.domain.usecase.common

import com.pelderio.core.facade.Result2 as Result
import unnamed.getOrKey
import unnamed.Preferences
import unnamed.VirtualKeyRemoteRepository

/**
 * This use-case revokes a shared virtual key of the current car
 *
 * @param virtualKeyRemoteRepository The remote repository from VK server
 *
 */
class RevokeSharedVirtualKeyUseCase(
    private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
    private val wording: Map<String, String>,
    private val prefs: Preferences,
) {
    /**
     * A getter, so the wording is looked up and a fresh error built on each failure.
     */
    private val error get() = Result.Error(RuntimeException(wording.getOrKey("banner_title_oups")))

    suspend operator fun invoke(lockerBidi: String): Result<Unit> {
        val vin = prefs.get("com.accenture.renault.CURRENT_CAR_VIN") ?: return error

        // Any repository error is replaced by the generic wording, so its original cause is not
        // passed on.
        return when (virtualKeyRemoteRepository.revokeSharedVirtualKey(vin, lockerBidi)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> error
            Result.Loading -> Result.Loading
        }
    }
}
