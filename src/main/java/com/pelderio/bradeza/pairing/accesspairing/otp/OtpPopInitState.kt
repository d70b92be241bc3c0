/*
 * Represents the loading, ready-with-id and failed states of a pop initialisation request.
 */
package com.pelderio.bradeza.pairing.accesspairing.otp

sealed class OtpPopInitState {
    class PopReadyState(val popId: String) : OtpPopInitState()
    class ErrorState(val errorMessage: String) : OtpPopInitState()
    object LoadingState : OtpPopInitState()
}
