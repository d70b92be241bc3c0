/*
 * Closed set of states that a pop init or validation request moves through, delivered to observers
 * wrapped in Event.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence

sealed class PopInitState {
    object LoadingState : PopInitState()
    class SuccessState(val popId: String) : PopInitState()
    class ErrorState(
        val wordingKeyErrorMessage: String,
        val errorMessage: String,
    ) : PopInitState()

    class WordingErrorState(
        val wordingKeyErrorMessage: String,
    ) : PopInitState()
}
