/*
 * Activates a key for the current car: it looks up the VIN, asks the repository to activate it,
 * and maps the result to an Outcome. Idle means success, and every other path gives a Failed
 * outcome with the generic error message.
 */
package com.pelderio.virtualkey.domain.usecase

import com.pelderio.core.facade.Result2
import unnamed.getOrKey
import unnamed.VirtualKeyRemoteRepository
import unnamed.VirtualKeyRepository

class ActivateVirtualKeyUseCase(private val virtualKeyRepository: VirtualKeyRepository,
                                private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
                                private val wording: Map<String, String>) {

    suspend operator fun invoke(rightId: String?, spInfoToken: String?): Outcome {
        // With no VIN, it returns before any activation call is made.
        val carVin = virtualKeyRemoteRepository.getCarVin() ?:
        return Outcome.Failed(wording.getOrKey("generic_error_banner_message"))

        return when (val result = virtualKeyRepository.activateVirtualKey(carVin, rightId, spInfoToken)) {
            is Result2.Success -> {
                return Outcome.Idle
            }

            is Result2.Error -> {
                return Outcome.Failed(wording.getOrKey("generic_error_banner_message"))
            }

            // Loading gets the same generic failure as Error, so callers never see a pending state
            // from here.
            Result2.Loading -> {
                return Outcome.Failed(wording.getOrKey("generic_error_banner_message"))
            }
        }
    }
}
