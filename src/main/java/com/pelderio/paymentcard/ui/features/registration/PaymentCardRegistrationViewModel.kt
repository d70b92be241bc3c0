/*
 * Loads the URLs needed to start adding a card. It marks the LiveData as loading, fetches the
 * order's URLs, and rewrites only the web view URL through the SuccessUrlRewriter. The result is
 * converted to AddCardUrlsUiModel and handed, together with the error converter, to an observer
 * bound to addCarUrlsLiveData. Screen tracking is a separate call that the UI makes itself.
 * Subscriptions are disposed when the ViewModel is cleared.
 */
package com.pelderio.paymentcard.ui.features.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource
import com.pelderio.paymentcard.ui.model.AddCardUrlsUiModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import unnamed.ErrorConverter
import unnamed.GetAddCardUrlsUseCase
import unnamed.OrderChargePassAnalyticsTracker
import unnamed.OrderUrls
import unnamed.LiveDataResourceObserver as ResultSingleObserver
import unnamed.SuccessUrlRewriter
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle

internal class PaymentCardRegistrationViewModel(
    private val trackScreenPaymentFlowSecurityCheckUseCase: OrderChargePassAnalyticsTracker,
    private val addCardUrlsUseCase: GetAddCardUrlsUseCase,
    private val getWorldPayWebviewUrlUseCase: SuccessUrlRewriter,
    private val addCardUrlsErrorConverter: ErrorConverter<AddCardUrlsUiModel>
) : BaseViewModel() {

    private val addCardUrlsLiveData = MutableLiveData<Resource<AddCardUrlsUiModel>>()
    val addCarUrlsLiveData: LiveData<Resource<AddCardUrlsUiModel>>
        get() = addCardUrlsLiveData

    private val compositeDisposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        // After disposal, no in-flight request can post into addCardUrlsLiveData.
        compositeDisposable.dispose()
    }

    /**
     * This is not called from init, so the screen decides when the view is counted.
     */
    fun trackScreenPaymentFlowSecurityCheck() {
        trackScreenPaymentFlowSecurityCheckUseCase.execute()
    }

    fun retrieveAddCardUrls() {
        // setValue posts loading synchronously, before the request starts, so this method must be
        // called on the main thread.
        addCardUrlsLiveData.value = Resource.loading()
        addCardUrlsUseCase.execute()
            .compose(applySchedulersSingle())
            .map { domain ->
                // The web view URL is the resolved WorldPay one; the order's success, failure and
                // cancel URLs are kept from the domain model.
                val worldPayWebViewUrl = getWorldPayWebviewUrlUseCase(domain.worldPayWebViewUrl)
                // OrderUrls is built positionally, so the arguments must stay in the order of its
                // constructor parameters, or the URLs will be swapped.
                AddCardUrlsUiModel.fromDomain(
                    OrderUrls(
                        domain.orderCode,
                        worldPayWebViewUrl,
                        domain.successUrl,
                        domain.failureUrl,
                        domain.cancelUrl
                    )
                )
            }
            .subscribeWith(
                ResultSingleObserver(
                    addCardUrlsLiveData,
                    addCardUrlsErrorConverter
                )
            )
            .addTo(compositeDisposable)
    }
}
