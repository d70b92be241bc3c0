/*
 * Lets a BlockWrapper be called like a function by running its block on the given value through a
 * new RecursiveCallScope's call loop.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

private val UNDEFINED_RESULT = Result.success<Any?>(COROUTINE_SUSPENDED)

public operator fun <T, R> BlockWrapper<T, R>.invoke(value: T): R = RecursiveCallScope(block, value).runCallLoop()
