/*
 * Declares a no-argument function type whose invoke returns R.
 */
package unnamed

import kotlin.Function as FunctionDelegate

interface ResultFunction0<R> : FunctionDelegate<R> {
    fun invoke(): R
}
