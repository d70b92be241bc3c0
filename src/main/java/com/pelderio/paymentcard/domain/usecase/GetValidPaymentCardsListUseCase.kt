/*
 * Loads ZePass info for provider IDs read from remote config and turns it into a pair: a card-list
 * state and a ZePass info state. On success, the cards are filtered by an expiry buffer from
 * remote config, and the filtered list goes into both halves of the pair. A loading result, or any
 * other result, emits a non-success card state with a null ZePass half.
 */
package com.pelderio.paymentcard.domain.usecase

import com.pelderio.core.facade.Result2
import unnamed.RemoteConfig
import unnamed.DateUtils4 as DateFormatter
import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import com.pelderio.paymentcard.domain.model.PaymentCardsResult
import unnamed.ZePassInfoDomain
import unnamed.ZePassInfoState as ZePassInfoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetValidPaymentCardsListUseCase(
    private val paymentCardRepository: PaymentCardRepository,
    private val remoteConfig: RemoteConfig
) {
    operator fun invoke(): Flow<Pair<PaymentCardsResult, ZePassInfoResult?>> = flow {
        val zePassProviderIds = remoteConfig.getStringList("ze_pass_activate_service_provider_id")
        when (val zePassInfo = paymentCardRepository.getZePassInfo(zePassProviderIds)) {
            is Result2.Success -> {
                // Keep only the cards whose expiry date is far enough away
                val validCards = zePassInfo.data.cards?.filter {
                    // Each card's expiry date and the buffer go to the date check. The buffer is
                    // read from remote config again for every card.
                    DateFormatter.isPeriodUntilNowMoreThanXDAys(
                        it.expiryDate,
                        remoteConfig.getLong("mobilize_creditcards_expiration_buffer")
                    )
                }
                // If cards is null, validCards stays null, and both results carry null rather than
                // an empty list.
                emit(
                    PaymentCardsResult.Success(validCards) to ZePassInfoResult.Success(
                        ZePassInfoDomain(
                            validCards,
                            zePassInfo.data.termsAndConditionsDetails,
                            zePassInfo.data.statuses,
                            zePassInfo.data.privacyPolicies,
                            zePassInfo.data.giftCards
                        )
                    )
                )
            }
            is Result2.Loading -> emit(PaymentCardsResult.Loading to null)
            else -> emit(PaymentCardsResult.Error("") to null)
        }
    }

    companion object
}
