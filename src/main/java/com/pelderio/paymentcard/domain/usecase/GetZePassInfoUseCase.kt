/*
 * Turns the repository's pass info into one UI state, emitted from a cold flow. A loading result
 * becomes Loading. A success is rebuilt with only the cards whose expiry lies beyond a remotely
 * configured buffer. Any other result becomes an Error with an empty message. Remote config
 * supplies both the service provider id list passed to the repository and the expiry buffer.
 */
package com.pelderio.paymentcard.domain.usecase

import com.pelderio.core.facade.Result2
import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.DateFormatter
import unnamed.RemoteConfig
import unnamed.ZePassInfoDomain
import unnamed.ZePassInfoState

class GetZePassInfoUseCase(
    private val paymentCardRepository: PaymentCardRepository,
    private val remoteConfig: RemoteConfig
) {

  fun invoke(): Flow<ZePassInfoState> = flow {
    val zePassActivateServiceProviderId =
        remoteConfig.getStringList("ze_pass_activate_service_provider_id")
    // The repository is queried again each time the flow is collected, and exactly one state is
    // emitted per collection.
    when (val result = paymentCardRepository.getZePassInfo(zePassActivateServiceProviderId)) {
      is Result2.Loading -> {
        emit(ZePassInfoState.Loading)
      }
      is Result2.Success -> {
        // The cast expects a success to carry a ZePassInfoDomain; any other data type throws
        // ClassCastException inside the flow.
        val zePassInfoDomain = result.data as ZePassInfoDomain

        // Keeps only the cards whose expiry date is further away than the configured buffer
        val filteredCreditCards =
            zePassInfoDomain.cards?.filter { card ->
              val expirationBuffer =
                  remoteConfig.getLong("mobilize_creditcards_expiration_buffer")
              // The buffer is re-read for every card, and a null cards list stays null rather than
              // becoming empty.
              DateFormatter.isPeriodUntilNowMoreThanXDAys(card.expiryDate, expirationBuffer)
            }

        // Only the cards are replaced; every other field is passed through unchanged from the
        // repository result.
        emit(
            ZePassInfoState.Success(
                ZePassInfoDomain(
                    cards = filteredCreditCards,
                    termsAndConditionsDetails = zePassInfoDomain.termsAndConditionsDetails,
                    statuses = zePassInfoDomain.statuses,
                    privacyPolicies = zePassInfoDomain.privacyPolicies,
                    giftCards = zePassInfoDomain.giftCards
                )))
      }
      else -> emit(ZePassInfoState.Error(""))
    }
  }

  private companion object
}
