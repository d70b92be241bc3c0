/*
 * Fetches and deletes the Firebase Messaging token and registers the device with a Neolane server.
 * Registration records its outcome in a token flag repository. registerDeviceToServer suspends on
 * a continuation and starts a NeolaneSendThread. A listener from CallbackFactory resumes that
 * continuation, and the result, or false on any exception, is saved.
 */
package com.accenture.bradeza.notifications.register

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import com.neolane.android.v1.NeolaneAsyncRunner as NeolaneClient
import unnamed.NeolaneSendThread
import unnamed.TokenFlagRepository as TokenFlagRepo

class AdobeNotificationRepo(
	private val context: Context,
	private val callbackFactory: CallbackFactory,
	private val firebaseMessaging : FirebaseMessaging,
	private val neolaneAsyncRunner: NeolaneClient,
	private val tokenFlagRepo: TokenFlagRepo
) {
	suspend fun deleteToken(): Void? {
		return try {
			firebaseMessaging.deleteToken().await()
		} catch (e: Exception) {
			null
		}
	}

	suspend fun getToken() : String {
		return try {
			// Failures return the literal "TOKEN_ERROR" instead of throwing, so callers must
			// compare against it to detect an error.
			firebaseMessaging.token.await()
		} catch (e: Exception) {
			"TOKEN_ERROR"
		}
	}

	suspend fun registerDeviceToServer(token: String?, personId: String?) {
		// When either argument is null, nothing is sent and no flag is saved.
		if (token == null || personId == null)
			return
		tokenFlagRepo.save(
			try {
				// Suspends until the listener resumes it; onComplete yields true, and a resumed
				// exception is rethrown here and caught below.
				suspendCancellableCoroutine<Boolean> { cont ->
					val sendThread = NeolaneSendThread(
						neolaneAsyncRunner,
						token,
						personId,
						context,
						callbackFactory.makeNeolaneAsyncRunner(cont)
					)
					sendThread.start()
				}
			} catch (e: Exception) {
				false
			}
		)
	}
}
