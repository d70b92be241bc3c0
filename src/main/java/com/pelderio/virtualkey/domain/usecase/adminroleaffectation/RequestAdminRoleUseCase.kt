/*
 * Asks the remote repository to grant the admin role for the current account on the current car's
 * VIN, then maps the repository's three-state result onto AdminRoleResult, with Loading becoming
 * Pending.
 */
package com.pelderio.virtualkey.domain.usecase.adminroleaffectation

import com.pelderio.core.facade.Result2 as Result
import unnamed.getOrKey
import unnamed.VirtualKeyRemoteRepository

class RequestAdminRoleUseCase(
    private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
    private val wording: Map<String, String>
) {
    suspend operator fun invoke(): AdminRoleResult {
        val personId = virtualKeyRemoteRepository.getAccountId()
        // A missing VIN returns the generic error here, before any remote request is made.
        val carVin = virtualKeyRemoteRepository.getCarVin()
            ?: return AdminRoleResult.Error(wording.getOrKey("banner_title_oups"))
        return when (val result = virtualKeyRemoteRepository.requestAdminRoleForVin(personId, carVin)) {
            is Result.Success -> AdminRoleResult.Success
            is Result.Error -> AdminRoleResult.Error(wording.getOrKey("banner_title_oups"))
            is Result.Loading -> AdminRoleResult.Pending
        }
    }
}
