/*
 * Deletes a user's payment card and returns the cards still stored. A remote config flag picks the
 * repository's delete or deleteV2. Both paths go through one private helper that runs the retrieve
 * after the delete.
 */
package com.pelderio.paymentcard.domain.usecase

import unnamed.RemoteConfig
import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import unnamed.PaymentCard
import io.reactivex.Single

class DeleteUserPaymentCardUseCase(
    private val paymentCardRepository: PaymentCardRepository,
    private val remoteConfig: RemoteConfig
) {

    fun deleteAndGetPaymentCards(idCard: String): Single<List<PaymentCard>> {
        val isV6ApisEnabled = remoteConfig.getBoolean("ze_pass_evcpass_v6_apis")

        return when (isV6ApisEnabled) {
            true -> deleteAndGetPaymentCards(idCard, paymentCardRepository::deleteV2)
            false -> deleteAndGetPaymentCards(idCard, paymentCardRepository::delete)
        }
    }

    private fun deleteAndGetPaymentCards(
        idCard: String,
        deleteFunction: (String) -> Single<Int>
    ): Single<List<PaymentCard>> {
        return deleteFunction(idCard)
            .flatMap {
                paymentCardRepository.retrieve()
            }
    }
}
