/*
 * Fetches the user's keys and, on success, overwrites each owned key's end date with the cached
 * current car's service end date, or an empty string when it is absent. Error and Loading results
 * pass through unchanged.
 */
package com.pelderio.virtualkey.domain.usecase

import com.pelderio.core.facade.Result2
import unnamed.CarListCache
import unnamed.VirtualKeyRemoteRepository
import unnamed.VirtualKeysDomain

class GetOwnerVirtualKeysUseCase(private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
                                 private val carListCache: CarListCache) {
    suspend operator fun invoke(userId: String): Result2<VirtualKeysDomain> {
        return when (val result = virtualKeyRemoteRepository.getVirtualKeys(userId)) {
            is Result2.Success -> {
                // getCurrentCar() is called once for each key.
                val myVirtualKeys = result.data.myVirtualKeys.map { vk ->
                    vk.copy(endDate = carListCache.getCurrentCar()?.vkServiceEndAt ?: "")
                }

                val vksData = result.data.copy(myVirtualKeys = myVirtualKeys)
                val vksResult = Result2.Success(vksData)
                vksResult
            }

            else -> result
        }
    }
}
