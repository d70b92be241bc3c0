/*
 * Validates the user's virtual key in three steps. It reads the car VIN from the remote
 * repository, fetches the owner's keys for that VIN and takes the first key's rid. It then asks
 * the repository to validate that rid with the given token. Each failing step returns the same
 * generic error banner wording, and a loading result returns Idle.
 */
package com.pelderio.virtualkey.domain.usecase.useractivation

import com.pelderio.core.facade.Result2 as Result
import unnamed.getOrKey
import com.pelderio.virtualkey.domain.usecase.GetOwnerVirtualKeysUseCase as GetVirtualKeyUseCase
import unnamed.VirtualKeyRemoteRepository
import unnamed.VirtualKeysDomain

class ValidateUserVirtualKeyUseCase(
    private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
    private val getVirtualKeyUseCase: GetVirtualKeyUseCase,
    private val wording: Map<String, String>
) {
    /**
     * A success carries the repository's data through. Any result other than success or error,
     * such as loading, is reported as Idle rather than an error.
     */
    private suspend fun validateVK(vin: String, rid: String, spInfoToken: String): ValidationResult {
        return when (val spInfoResponse = virtualKeyRemoteRepository.validateVirtualKey(vin, rid, spInfoToken)) {
            is Result.Success -> ValidationResult.Success(spInfoResponse.data)
            is Result.Error -> ValidationResult.Error(wording.getOrKey("generic_error_banner_message"))
            else -> ValidationResult.Idle
        }
    }

    suspend operator fun invoke(spInfoToken: String): ValidationResult {
        // A null VIN stops here with the generic error, and no key lookup is made.
        val vin = virtualKeyRemoteRepository.getCarVin(
        ) ?: return ValidationResult.Error(wording.getOrKey("generic_error_banner_message"))

        return when (val response = getVirtualKeyUseCase(vin)) {
            is Result.Success -> {
                val virtualKeys = response.data as VirtualKeysDomain
                // An empty list would make first() throw, so the generic error is returned before
                // that.
                if (virtualKeys.myVirtualKeys.isEmpty()) return ValidationResult.Error(wording.getOrKey("generic_error_banner_message"))

                // Only the first key's rid is validated, even when several keys exist.
                val rid = virtualKeys.myVirtualKeys.first().rid
                validateVK(vin, rid, spInfoToken)
            }
            is Result.Error -> ValidationResult.Error(wording.getOrKey("generic_error_banner_message"))
            is Result.Loading -> ValidationResult.Idle
        }
    }
}
