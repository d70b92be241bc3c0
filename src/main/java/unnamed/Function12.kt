/*
 * Defines a callable type that takes twelve typed arguments and returns R, used with ordinary call
 * syntax through invoke.
 */
package unnamed

import kotlin.Function as FunctionDelegate

interface Function12<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, in P12, out R> : FunctionDelegate<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10, p11: P11, p12: P12): R
}
