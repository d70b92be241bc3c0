/*
 * Defines pi, e, ln 2 and constants built from the ulp of 1.0: its square root, its fourth root
 * and their reciprocals.
 */
package unnamed

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

const val PI = 3.141592653589793

const val E = 2.718281828459045

internal object MathConstants {
    val LN_2 = ln(2.0)

    val SQRT_EPSILON = sqrt(1.0.ulp)
    val SQRT_SQRT_EPSILON = sqrt(SQRT_EPSILON)

    val INV_SQRT_EPSILON = 1 / SQRT_EPSILON
    val INV_SQRT_SQRT_EPSILON = 1 / SQRT_SQRT_EPSILON
}
