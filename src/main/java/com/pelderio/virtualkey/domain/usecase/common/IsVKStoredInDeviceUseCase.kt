/*
 * Reports whether the locally stored virtual keys include one with the given id.
 */
package com.pelderio.virtualkey.domain.usecase.common

import unnamed.VirtualKeyfobManager

class IsVKStoredInDeviceUseCase(
    val virtualKeyRepository: VirtualKeyfobManager
) {

    suspend fun execute(virtualKeyId: String?): Boolean {
        // A null id returns false without querying the store.
        if (virtualKeyId == null) return false

        val existingEntity = virtualKeyRepository.getVirtualKeyEntity(virtualKeyId)
        return existingEntity != null
    }
}
