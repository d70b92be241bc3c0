package unnamed

import kotlin.Function as FunctionDelegate

/**
 * Typed six-argument callable; operator invoke lets instances be called like functions.
 */
interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> : FunctionDelegate<R> {

    /**
     * Invoke with the given parameters.
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6:P6): R
}
