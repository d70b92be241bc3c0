/*
 * Turns each rename result into CardRenameViewModel state: success sets renameCardResult, and an
 * error picks the network message for an IOException and the generic one otherwise.
 */
package com.pelderio.paymentcard.ui.features.payment

import com.pelderio.core.facade.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Collecteur des résultats de renommage d'une carte.
 *
 * @param model [CardRenameViewModel] d'où la collecte est appelée
 */
class CardRenameResultCollector(private val model: CardRenameViewModel) : FlowCollector<Result<Unit>> {

    override suspend fun emit(value: Result<Unit>) {
        when (value) {
            is Result.Success -> model.renameCardResult = true
            is Result.Error -> model.errorMessage = when (value.exception) {
                is IOException -> model.wording.networkErrorMsg
                else -> model.wording.genericErrorMsg
            }
            else -> Unit
        }
        // Runs after every emission, including results matched by no branch, so loading ends
        // whatever the outcome.
        model.loadingState.value = false
    }
}
