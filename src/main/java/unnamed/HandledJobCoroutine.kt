/*
 * Unit coroutine, created active or inactive per the flag and attached to its parent job, whose
 * failures go to the context's coroutine exception handling and are always reported as handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class HandledJobCoroutine(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(context, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
