/*
 * Extension and top-level coroutine builders that forward every call, with their arguments
 * unchanged, to CommonCoroutineBuilders or BlockingCoroutineBuilders.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Passes the receiver scope as the first argument, with an empty context and default start unless
 * the caller gives others.
 */
public fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = CommonCoroutineBuilders.async(this, context, start, block)

/**
 * Being an operator invoke, it lets a dispatcher be called directly as dispatcher { ... }.
 */
public suspend operator fun <T> CoroutineDispatcher.invoke(block: suspend CoroutineScope.() -> T): T =
    CommonCoroutineBuilders.invoke(this, block)

public fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = CommonCoroutineBuilders.launch(this, context, start, block)

/**
 * Unlike the other builders here, it takes no receiver scope and goes to
 * BlockingCoroutineBuilders.
 */
public fun <T> runBlocking(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = BlockingCoroutineBuilders.runBlocking(context, block)

public suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    CommonCoroutineBuilders.withContext(context, block)
