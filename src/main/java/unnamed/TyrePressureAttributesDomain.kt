/*
 * Pressure and status integers for each tyre position, all nullable and null by default.
 */
package unnamed

data class TyrePressureAttributesDomain(
    val flPressure: Int? = null,
    val frPressure: Int? = null,
    val rlPressure: Int? = null,
    val rrPressure: Int? = null,
    val flStatus: Int? = null,
    val frStatus: Int? = null,
    val rlStatus: Int? = null,
    val rrStatus: Int? = null
)
