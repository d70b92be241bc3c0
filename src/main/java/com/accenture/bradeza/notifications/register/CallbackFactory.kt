/*
 * Builds a Neolane listener that bridges the asynchronous send callbacks to a suspended coroutine.
 * Completion resumes it with true, and an IO or Neolane exception resumes it exceptionally.
 * AdobeNotificationRepo catches that exception and saves false.
 */
package com.accenture.bradeza.notifications.register

import com.neolane.android.v1.NeolaneException
import kotlinx.coroutines.CancellableContinuation
import java.io.IOException
import kotlin.coroutines.resumeWithException
import com.neolane.android.v1.NeolaneAsyncRunner.INeolaneListener

class CallbackFactory {
	fun makeNeolaneAsyncRunner(cont: CancellableContinuation<Boolean>): INeolaneListener {
		return object: INeolaneListener {
			override fun onComplete(response: String?, state: Any?) {
				// The onCancellation handler is empty, so cancelling the coroutine triggers no
				// extra cleanup here.
				cont.resume(true,
					onCancellation = { exception: Throwable ->
					}
				)
			}

			override fun onIOException(exp: IOException?, state: Any?) {
				if (exp != null) {
					cont.resumeWithException(exp)
				}
			}

			override fun onNeolaneException(neolExp: NeolaneException?, state: Any?) {
				if (neolExp != null) {
					cont.resumeWithException(neolExp)
				}
			}
		}
	}
}
