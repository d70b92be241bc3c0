/*
 * Drives the subscription withdrawal screen in two stages. First it loads the current
 * subscription, looks up the wording for its type label and publishes the merged screen state
 * through withdrawalUiState. Then withdrawSubscription runs the delete call and maps each
 * ScreenResult to a WithdrawResultType. It publishes that result through uiEvents as either a full
 * result screen or a red banner. The tracking methods forward straight to their trackers, and the
 * success-screen tracker also fires from the Cancelled branch.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2
import com.pelderio.core.facade.succeeded
import com.pelderio.zepass.domain.usecase.SubscriptionUseCase
import com.pelderio.zepass.domain.usecase.withdraw.WithdrawResultType
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.DeleteSubscriptionUseCase
import unnamed.MobilizeUnsubscribeTracker
import unnamed.MyAccountScreenTracker
import unnamed.WithdrawSuccessScreenTracker
import unnamed.RetractionScreenMapper
import unnamed.ScreenResult
import unnamed.SubscriptionResponse
import unnamed.WithdrawMessageMapper
import unnamed.WithdrawResultMapper
import unnamed.WithdrawUiModel
import unnamed.getCoroutineExceptionHandler

internal class WithdrawalViewModel(
    private val getWithdrawalWordingUseCase: RetractionScreenMapper,
    private val withdrawSubscriptionUseCase: DeleteSubscriptionUseCase,
    private val getWithdrawResultWordingUseCase: WithdrawMessageMapper,
    private val mapper: WithdrawResultMapper,
    private val trackEventWithdrawUseCase: MobilizeUnsubscribeTracker,
    private val trackScreenWithdrawSubscriptionUseCase: MyAccountScreenTracker,
    private val trackScreenWithdrawSuccessUseCase: WithdrawSuccessScreenTracker,
    private val subscriptionUseCase: SubscriptionUseCase,
) : BaseViewModel() {
    private val _withdrawalUiState = MutableLiveData<WithdrawUiModel>()
    val withdrawalUiState: LiveData<WithdrawUiModel> get() = _withdrawalUiState
    /**
     * Holds only the latest event; since LiveData keeps its last value, an observer that
     * subscribes later receives that event again.
     */
    private val _uiEvents = MutableLiveData<UiEvent>()
    val uiEvents: LiveData<UiEvent> get() = _uiEvents

    /**
     * The type label is used only when the lookup fails. A successful call with null data emits no
     * state at all.
     */
    fun getSubscription(typeLabel: String) {
        viewModelScope.launch {
            val result = subscriptionUseCase.getSubscription()
            if (result.succeeded) {
                (result as? Result2.Success)?.data?.let {
                    getWithdrawalInfo(subscription = it)
                }
            } else {
                // Fall back to a subscription that only carries the type label, which picks the
                // wording
                getWithdrawalInfo(subscription = SubscriptionResponse(typeLabel = typeLabel))
            }
        }
    }

    fun getWithdrawalInfo(subscription: SubscriptionResponse) {
        // The wording depends on the type label alone, while the full subscription is handed to
        // the mapper to combine with it; setValue here must run on the main thread.
        val wording = getWithdrawalWordingUseCase.execute(subscription.typeLabel)
        _withdrawalUiState.value = mapper.withdrawWordingToUiModel(wording, subscription)
    }

    fun trackScreenWithdraw() {
        trackScreenWithdrawSubscriptionUseCase.execute()
    }

    fun trackScreenWithdrawSuccess() {
        trackScreenWithdrawSuccessUseCase.execute()
    }

    fun trackWithdrawSubscriptionEvent() {
        trackEventWithdrawUseCase.execute()
    }

    fun withdrawSubscription(subscriptionId: String) {
        // An exception thrown by the use case or the mappers goes to the handler from
        // getCoroutineExceptionHandler, and no event is emitted for it.
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            when (val result = withdrawSubscriptionUseCase(subscriptionId = subscriptionId)) {
                // Cancelled is the branch handled as a completed withdrawal: SUCCESS wording, a
                // full result screen and the success-screen tracker.
                ScreenResult.Cancelled -> {
                    // The same WithdrawResultType goes to both the wording lookup and the mapper,
                    // so the two stay matched for each branch.
                    val uiModel = getWithdrawResultWordingUseCase.execute(WithdrawResultType.SUCCESS)
                    _uiEvents.value = UiEvent.OnDisplayResultScreen(
                        mapper.withdrawResultWordingToUiModel(uiModel, WithdrawResultType.SUCCESS)
                    )
                    trackScreenWithdrawSuccess()
                }
                // Loading is handled as FAILURE and, unlike the error branches, gets a full result
                // screen rather than a banner.
                ScreenResult.Loading -> {
                    val uiModel = getWithdrawResultWordingUseCase.execute(WithdrawResultType.FAILURE)
                    _uiEvents.value = UiEvent.OnDisplayResultScreen(
                        mapper.withdrawResultWordingToUiModel(uiModel, WithdrawResultType.FAILURE)
                    )
                }
                // Idle shares the GENERIC_ERROR wording and banner with the error results below.
                ScreenResult.Idle -> {
                    val uiModel = getWithdrawResultWordingUseCase.execute(WithdrawResultType.GENERIC_ERROR)
                    _uiEvents.value = UiEvent.OnDisplayRedBanner(
                        mapper.withdrawResultWordingToUiModel(uiModel, WithdrawResultType.GENERIC_ERROR)
                    )
                }
                is ScreenResult.Exception, is ScreenResult.HttpUnsuccessfulError -> {
                    val uiModel = getWithdrawResultWordingUseCase.execute(WithdrawResultType.GENERIC_ERROR)
                    _uiEvents.value = UiEvent.OnDisplayRedBanner(
                        mapper.withdrawResultWordingToUiModel(uiModel, WithdrawResultType.GENERIC_ERROR)
                    )
                }
            }
        }
    }
}
