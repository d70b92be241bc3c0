/*
 * Handles a redirect URI and the naming of the card it refers to: handleRedirectionUri extracts
 * the order id from the URI, and saveCardName sends that id with the chosen name to the rename use
 * case. Results come back through CardRenameResultCollector, which sets renameCardResult,
 * errorMessage and the loading flag. handleRedirectionUri must therefore succeed with a usable URI
 * before saveCardName is called.
 */
package com.pelderio.paymentcard.ui.features.payment

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradeza.configurator.central.legacy.PrefsCacheManager
import com.pelderio.paymentcard.domain.usecase.PaymentCardRenameUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AddCreditCardNamingTextMapper
import unnamed.CardRenameUiModel
import unnamed.OrderKeyParser
import unnamed.PreferencesManager
import unnamed.getCoroutineExceptionHandler
import unnamed.mapToCardRenameUiModel
import unnamed.safe

class CardRenameViewModel(private val getRenameCardWordingUseCase: AddCreditCardNamingTextMapper, private val getPaymentCardRenameUseCase: PaymentCardRenameUseCase, private val worldPayUrlParser: OrderKeyParser, private val prefs: PreferencesManager) : ViewModel() {
    companion object {
        private const val PAYMENT_FLOW = "PAYMENT_FLOW"
    }

    internal val loadingState = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    val wording by lazy {
        getRenameCardWordingUseCase.execute()
    }

    private val renameCardResultState = mutableStateOf<Boolean?>(null)
    var renameCardResult: Boolean?
        get() = renameCardResultState.value
        set(value) {
            renameCardResultState.value = value
        }

    /**
     * Set only by handleRedirectionSuccess with a non-empty id; reading it before that throws, and
     * since saveCardName reads it inside the coroutine, the throw happens there.
     */
    private lateinit var orderId: String
    private val errorMessageState = mutableStateOf<String?>(null)
    var errorMessage: String?
        get() = errorMessageState.value
        set(value) {
            errorMessageState.value = value
        }

    val cardRenameUiModel: CardRenameUiModel
        get() = wording.mapToCardRenameUiModel()

    val paymentFlowFromPref: String
        get() = prefs.get(PAYMENT_FLOW).safe().also {
            PrefsCacheManager.remove(PAYMENT_FLOW)
            prefs.encryptedPreferences.remove(PAYMENT_FLOW)
        }

    private fun handleError() {
        loadingState.value = false
        errorMessage = wording.genericErrorMsg
    }

    private fun handleRedirectionSuccess(orderId: String?) {
        // A null or empty parse result shows errorAddCreditCard and leaves orderId as it was,
        // possibly unset.
        if (orderId.isNullOrEmpty()) {
            errorMessage = wording.errorAddCreditCard
        } else {
            this@CardRenameViewModel.orderId = orderId
        }
    }

    fun handleRedirectionUri(uri: Uri) {
         // A URI with no path segments is ignored entirely: no parsing and no error message.
         uri.lastPathSegment?.let {
            handleRedirectionSuccess(worldPayUrlParser.parse(uri))
        }
    }

    fun saveCardName(cardName: String) {
        loadingState.value = true
        viewModelScope.launch(getCoroutineExceptionHandler { handleError() }) {
            getPaymentCardRenameUseCase.execute(orderId, cardName).collect(CardRenameResultCollector(this@CardRenameViewModel))
        }
    }
}
