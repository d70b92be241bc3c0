/*
 * Holds the two label strings shown for compatibility flags, one per flag.
 */
package unnamed

data class CompatibilityFlagsWording(
    val rfidReaderLabel: String,
    val pncLabel: String,
)
