/*
 * Wraps the repository's add-card web view URL lookup in a cold Flow. The suspend call runs on
 * each collection and emits its single result.
 */
package com.pelderio.paymentcard.domain.usecase

import com.pelderio.core.facade.Result2
import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import unnamed.OrderUrls
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAddCardWebViewUrlUseCase(
    private val paymentCardRepository: PaymentCardRepository
) {
    fun execute(): Flow<Result2<OrderUrls>> = flow {
        emit(paymentCardRepository.getAddCardWebViewUrl())
    }
}
