/*
 * Suspends the caller so other work on its dispatcher can run, first throwing if its job is
 * cancelled; a non-dispatched continuation returns at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.YieldContext

public suspend fun yield(): Unit = suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    val context = uCont.context
    context.ensureActive()
    val cont = uCont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
    if (cont.dispatcher.isDispatchNeeded(context)) {
        cont.dispatchYield(context, Unit)
        return@sc COROUTINE_SUSPENDED
    }
    val unconfined = YieldContext()
    val dispatcherContext = context + unconfined
    cont.dispatchYield(dispatcherContext, Unit)
    // The YieldContext marker shows an unconfined dispatcher ignored the dispatch; only then does
    // yieldUndispatched choose between resuming and suspending.
    if (unconfined.dispatcherWasUnconfined) {
        if (!cont.yieldUndispatched())
            return@sc Unit
    }
    COROUTINE_SUSPENDED
}
