/*
 * Forwards gift card updates to the pass repository one at a time, returning each updated pass
 * schema, or null when the repository returns none.
 */
package com.pelderio.zepass.domain.usecase

import com.pelderio.zepass.data.models.ZePassSchema
import unnamed.UpdateGiftCardZePass
import unnamed.ZePassRepository2 as ZePassRepository

class UpdateGiftCardZePassUseCase(
    private val zePassRepository: ZePassRepository
) {
    suspend fun execute(updateGiftCardZePass: UpdateGiftCardZePass): ZePassSchema? {
        return zePassRepository.updateGiftCardZePass(updateGiftCardZePass)
    }

    /**
     * Runs the single update for each item in order, one after another, so results line up by
     * index with the input; a null result keeps its place, and an empty list yields an empty list.
     */
    suspend fun execute(listUpdateGiftCardZePass: List<UpdateGiftCardZePass>): List<ZePassSchema?> {
        return listUpdateGiftCardZePass.map { updateGiftCardZePass ->
            execute(updateGiftCardZePass)
        }
    }
}
