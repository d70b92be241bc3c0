/*
 * Solves real quadratics whose roots may be complex, with Double-by-ComplexDouble operators that
 * change the ComplexDouble argument in place and return it.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sqrt

fun complexQuadraticFormula(a: Double, b: Double, c: Double): Pair<ComplexDouble, ComplexDouble> {

    val d = (b * b) - 4 * a * c
    val inverseOf2a = 1 / (2 * a)
    val minusB = -b

    val firstSolution = minusB + complexSqrt(d)
    firstSolution.real *= inverseOf2a
    firstSolution.imaginary *= inverseOf2a

    // For a=1, b=0, c=1: d is -4, complexSqrt gives 2i, and scaling by 1/(2a)=0.5 yields the roots
    // i and -i.
    val secondSolution = minusB + -1.0 * complexSqrt(d)
    secondSolution.real *= inverseOf2a
    secondSolution.imaginary *= inverseOf2a

    return Pair(firstSolution, secondSolution)
}

/**
 * A negative input gives a purely imaginary root; zero or a positive input gives a purely real
 * one.
 */
fun complexSqrt(value: Double): ComplexDouble {
    if (value < 0) {
        return ComplexDouble(0.0, sqrt(abs(value)))
    }
    return ComplexDouble(sqrt(value), 0.0)
}

operator fun Double.minus(z: ComplexDouble): ComplexDouble {
    z.real *= (-1)
    z.imaginary *= (-1)
    z.real += this
    return z
}

operator fun Double.plus(z: ComplexDouble): ComplexDouble {
    z.real += this
    return z
}

operator fun Double.times(z: ComplexDouble): ComplexDouble {
    z.real *= this
    z.imaginary *= this
    return z
}
