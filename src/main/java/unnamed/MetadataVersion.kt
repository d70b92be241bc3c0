/*
 * Decides whether a metadata version can be read, by checking it against the latest stable version
 * 1.8.0. The check is lenient unless strict is set.
 */
package unnamed

class MetadataVersion(
    versionArray: IntArray,
    private val strict: Boolean
) : BinaryVersion(*versionArray) {

    constructor(vararg numbers: Int) : this(numbers, false)

    val isCompatible: Boolean
        get() {
            // Lenient example: 1.9.x passes because 9 <= 8 + 1, while 1.10.x and 2.x fail.
            return when {
                major == 1 && minor == 0 -> false // 1.0.x is never compatible
                strict -> isCompatibleWith(latestStable)
                else -> major == latestStable.major && minor <= latestStable.minor + 1
            }
        }

    companion object {
        @JvmField
        val latestStable = MetadataVersion(1, 8, 0)

        @JvmField
        val invalid = MetadataVersion()
    }
}
