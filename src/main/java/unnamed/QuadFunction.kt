/*
 * Declares a four-argument function type, contravariant in its inputs and covariant in R.
 */
package unnamed

import kotlin.Function as FunctionDelegate

interface QuadFunction<in P1, in P2, in P3, in P4, out R> : FunctionDelegate<R> {

    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
