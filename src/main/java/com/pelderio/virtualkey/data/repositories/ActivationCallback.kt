/*
 * Turns the virtual key manager's command callback into the result of a suspended coroutine,
 * resuming it with Success, or with an Error whose exception carries the failure message.
 */
package com.pelderio.virtualkey.data.repositories

import com.pelderio.core.facade.Result2
import fr.pelderio.sop.vk.VirtualKeyManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ActivationCallback(private val continuation: Continuation<Result2<Unit>>) :
    VirtualKeyManager.CommandCallback {
    override fun onFailure(status: String?, info: String?, message: String?) {
        continuation.resume(Result2.Error(Exception(message)))
    }

    override fun onSuccess(carId: String?, logEntry: String?) {
        continuation.resume(Result2.Success(Unit))
    }
}
