/*
 * Supplies pass data: passes come from the pass repository, while the expiry and label of a pass's
 * linked credit card come from the payment card repository.
 */
package com.pelderio.zepass.domain.usecase

import unnamed.PaymentCardRepositoryContract as PaymentCardRepositoryApi
import unnamed.ZePass
import unnamed.ZePassRepository2 as ZePassRepository

class ZePassesUseCase(
    private val zePassRepository: ZePassRepository,
    private val paymentCardRepositoryApi: PaymentCardRepositoryApi
) {
    /**
     * Drops any pass missing a zePassId or an evcoId, so callers only receive passes with both
     * set.
     */
    suspend fun getZEPasses(): List<ZePass> =
        zePassRepository.getZEPasses()
            .filterNot { it.zePassId == null || it.evcoId == null }

    suspend fun isZEPassLinkedCreditCardExpired(zePassId: String): Boolean =
        paymentCardRepositoryApi.isZEPassLinkedCreditCardExpired(zePassId)

    /**
     * Looks the card up by evcoId rather than zePassId; the repository's null is returned
     * unchanged.
     */
    suspend fun getZEPassAssociatedCreditCardLabel(evcoId: String): String? =
        paymentCardRepositoryApi.getAssociatedCreditCardLabel(evcoId)
}
