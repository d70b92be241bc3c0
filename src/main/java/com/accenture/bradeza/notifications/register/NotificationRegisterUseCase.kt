/*
 * Registers the device for push notifications unless both stored flags say it is already done, and
 * replaces any old token with a freshly fetched one first.
 */
package com.accenture.bradeza.notifications.register

import unnamed.FirstTimeChecker
import unnamed.TokenFlagRepository

class NotificationRegisterUseCase(
    private val adobeNotificationRepo: AdobeNotificationRepo,
    private val tokenFlagRepo: TokenFlagRepository,
    private val oneTimerFlagRepo: FirstTimeChecker
) {
    suspend fun registerIfNeeded(personId: String?) {
        val isOneTimeValueAvailable =
            tokenFlagRepo.isSaved() &&
                    oneTimerFlagRepo.hasBeenExecuted()

        if ( isOneTimeValueAvailable ) return

        adobeNotificationRepo.deleteToken()
        val token: String = adobeNotificationRepo.getToken()

        // Stops without registering when the repository returns its TOKEN_ERROR sentinel instead
        // of a real token.
        if (token == "TOKEN_ERROR") return

        adobeNotificationRepo.registerDeviceToServer(token, personId)
    }
}
