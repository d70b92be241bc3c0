package com.pelderio.paymentcard.ui.features.payment

import com.pelderio.core.facade.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OrderUrls
import java.io.IOException

/**
 * Collecteur des résultats de récupération des URLs d'ajout de carte.
 *
 * @param model [AddCardsViewModel] d'où la collecte est appelée
 */
class AddCardUrlCollector(private val model: AddCardsViewModel) : FlowCollector<Result<OrderUrls>> {

    /**
     * Maps each result onto the view model's state. A success yields the rewritten URL and stores
     * the order code. An error yields the network message for IOException and the generic message
     * otherwise.
     */
    override suspend fun emit(value: Result<OrderUrls>) {
        when (value) {
            is Result.Success -> {
                val url = model.getWorldPayWebviewUrlUseCase(value.data.worldPayWebViewUrl)
                // La même URL WorldPay sert pour toutes les URLs de la commande
                model.addCardUrlsResult = OrderUrls(value.data.orderCode, url, url, url, url)
                // The order code is persisted under "PAYMENT_ORDER_CODE".
                model.prefs.putString("PAYMENT_ORDER_CODE", value.data.orderCode)
            }
            is Result.Error -> model.errorMessage = when (value.exception) {
                is IOException -> model.addPaymentCardScreenWording.networkErrorMsg
                else -> model.addPaymentCardScreenWording.genericErrorMsg
            }
            else -> Unit
        }
        // Runs after every emission, including result types with no other handling.
        model.loadingState.value = false
    }
}
