/*
 * A three-argument function type that is also a FunctionDelegate of R.
 */
package unnamed

interface TriFunction<in P1, in P2, in P3, out R> : FunctionDelegate<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
