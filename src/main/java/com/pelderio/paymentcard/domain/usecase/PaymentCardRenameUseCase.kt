/*
 * Wraps the repository rename call in a cold flow that emits its single Result2, so the rename
 * runs again on every collection of the returned flow.
 */
package com.pelderio.paymentcard.domain.usecase

import com.pelderio.core.facade.Result2
import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentCardRenameUseCase(
    private val paymentCardRepository: PaymentCardRepository,
) {

  fun execute(orderId: String, carLabel: String): Flow<Result2<Unit>> = flow {
    emit(paymentCardRepository.renamePaymentCard(orderId, carLabel))
  }
}
