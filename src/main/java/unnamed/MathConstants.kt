package unnamed

/**
 * Full-precision Double literals, equal to kotlin.math.PI and kotlin.math.E.
 */
const val PI = 3.141592653589793

const val E = 2.718281828459045
