package com.accenture.bradeza.features.myaccount.ui.viewmodel

import com.accenture.bradeza.features.myaccount.ui.model.NavigationDestination
import com.pelderio.core.facade.Result2
import com.pelderio.zepass.domain.usecase.SubscriptionUseCase
import com.pelderio.zepass.domain.usecase.ZePassesUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.FailureResultScreenDomain
import unnamed.GetMobilizeFailureResultUseCase
import unnamed.MobilizeServicesAccessChecker
import unnamed.ResaleResult
import unnamed.ResultUiMapper
import unnamed.StateFlowFactory
import kotlinx.coroutines.flow.StateFlow
import unnamed.SubscriptionResponse
import androidx.lifecycle.ViewModel
import unnamed.getCoroutineExceptionHandler
import androidx.lifecycle.viewModelScope

/**
 * This view model handles the Mobilize redirection.
 */
class MobilizeRedirectionViewModel(
    private val getMobilizeShutDownUseCase: MobilizeServicesAccessChecker,
    private val zePassesUseCase: ZePassesUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val getMobilizeFailureResultUseCase: GetMobilizeFailureResultUseCase,
    private val resultUiMapper: ResultUiMapper,
) : ViewModel() {

    /** The backing property of [mobilizeRedirectionResult]. */
    private val mutableRedirectionResult = StateFlowFactory.MutableStateFlow<ResaleResult>(ResaleResult.Loading)

    /** Retrieve the [FailureResultScreenDomain] corresponding to the failure in Mobilize. */
    private val failureResultScreenDomain: FailureResultScreenDomain by lazy {
        // Lazy, so the failure screen is built only on the first failure and then reused for later
        // failures.
        getMobilizeFailureResultUseCase.execute()
    }

    /** Exposes any observable [ResaleResult]. */
    val mobilizeRedirectionResult: StateFlow<ResaleResult> = mutableRedirectionResult

    /**
     * Manage the Mobilize redirection depending on the state of shut down switch, the user's passes and
     * if the user possess a subscription.
     * The results is published through [mobilizeRedirectionResult].
     */
    fun manageMobilizeRedirection() {
        // Reset to Loading so a repeated call shows progress again until the new result is
        // published.
        mutableRedirectionResult.value = ResaleResult.Loading
        // With the shut-down switch on, neither passes nor subscription are requested.
        if (getMobilizeShutDownUseCase.execute()) {
            redirectToFailureScreen()
        } else {
            // Any exception from either request ends on the failure screen instead of leaving the
            // state at Loading.
            viewModelScope.launch(getCoroutineExceptionHandler(onError = { redirectToFailureScreen() })) {
                // Both requests start before either is awaited, so they run concurrently.
                val zePassesCall = async { zePassesUseCase.getZEPasses() }
                val subscriptionResponseCall = async { subscriptionUseCase.getSubscription() }
                val zePassesResponse = zePassesCall.await()
                val subscriptionResponse = subscriptionResponseCall.await()

                when {
                    // Checked first, so a subscription error leads to failure even when passes
                    // were returned.
                    subscriptionResponse is Result2.Error -> redirectToFailureScreen()
                    // A success with null data and one pass goes to MANAGE_PASS. A success with
                    // null data and no passes goes to SUBSCRIPTION.
                    subscriptionResponse.hasSubscription() || zePassesResponse.isNotEmpty() ->
                        mutableRedirectionResult.value =
                            ResaleResult.Success(NavigationDestination.MANAGE_PASS)

                    else ->
                        mutableRedirectionResult.value =
                            ResaleResult.Success(NavigationDestination.SUBSCRIPTION)
                }
            }
        }
    }

    /**
     * Check if there is a subscription.
     *
     * @return true if the result is a success holding a not null [SubscriptionResponse], else false.
     */
    private fun Result2<SubscriptionResponse?>.hasSubscription(): Boolean =
        this is Result2.Success && data != null

    /**
     * Update [mutableRedirectionResult] with a failure result.
     */
    private fun redirectToFailureScreen() {
        mutableRedirectionResult.value =
            ResaleResult.Failure(resultUiMapper.map(failureResultScreenDomain))
    }
}
