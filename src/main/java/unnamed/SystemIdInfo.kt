/*
 * Links a work spec id and its generation to an integer system id.
 */
package unnamed

data class SystemIdInfo(
    @JvmField val workSpecId: String,
    val generation: Int,
    @JvmField val systemId: Int
)
