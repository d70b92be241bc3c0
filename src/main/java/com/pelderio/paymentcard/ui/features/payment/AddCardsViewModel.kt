/*
 * Requests the WorldPay page address for adding a card and exposes it, the loading flag and any
 * error message to the UI. getWebViewUrl raises the loading flag and collects the use case's flow
 * through AddCardUrlCollector, which writes results back into this model's internal fields. On the
 * exception handler path, handleError resets loading and shows the generic error instead.
 */
package com.pelderio.paymentcard.ui.features.payment

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dacia.mydacia.one.fr.R
import com.pelderio.paymentcard.domain.usecase.GetAddCardWebViewUrlUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AddCreditCardIntroWording as AddCardScreenWordingUseCase
import unnamed.OrderUrls
import unnamed.PaymentCardScreenUiModel
import unnamed.PreferencesManager
import unnamed.SuccessUrlRewriter
import unnamed.getCoroutineExceptionHandler
import unnamed.mapToPaymentCardScreenUiModel

class AddCardsViewModel(private val getAddCardWebViewUrlUseCase: GetAddCardWebViewUrlUseCase, private val getAddCardScreenWordingUseCase: AddCardScreenWordingUseCase, internal val getWorldPayWebviewUrlUseCase: SuccessUrlRewriter, internal val prefs: PreferencesManager) : ViewModel() {

    internal val loadingState = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Computed once, on first use by the UI model, the collector or the error path, then reused.
     */
    internal val addPaymentCardScreenWording by lazy {
        getAddCardScreenWordingUseCase.execute()
    }

    val paymentCardUiModel: PaymentCardScreenUiModel
        get() = addPaymentCardScreenWording.mapToPaymentCardScreenUiModel(R.attr.icIllustration096)

    /**
     * Compose state, so composables reading addCardUrlsResult or errorMessage recompose when the
     * collector sets them.
     */
    private val addCardUrlsResultState = mutableStateOf<OrderUrls?>(null)
    var addCardUrlsResult: OrderUrls?
        get() = addCardUrlsResultState.value
        set(value) {
            addCardUrlsResultState.value = value
        }

    private val errorMessageState = mutableStateOf<String?>(null)
    var errorMessage: String?
        get() = errorMessageState.value
        set(value) {
            errorMessageState.value = value
        }

    fun getWebViewUrl() {
        // Set before launching so the UI shows loading at once; the collector or handleError sets
        // it back to false.
        loadingState.value = true
        viewModelScope.launch(getCoroutineExceptionHandler { handleError() }) {
            getAddCardWebViewUrlUseCase.execute().collect(AddCardUrlCollector(this@AddCardsViewModel))
        }
    }

    private fun handleError() {
        loadingState.value = false
        errorMessage = addPaymentCardScreenWording.genericErrorMsg
    }
}
