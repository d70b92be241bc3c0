/*
 * Holds a version as a list of integer components and compares it by major, minor and patch, with
 * -1 standing in for any missing position. Comparison, compatibility and equality all read the
 * derived fields, so a constructor call fixes every result. Any components after the third are
 * copied into their own list, take part in equality only, and are capped at 1024 components
 * overall.
 */
package unnamed

internal abstract class BinaryVersion constructor(vararg numbers: Int) {
    val numbers: IntArray = numbers

    // -1 marks a component that is not present
    val major: Int = numbers.getOrNull(0) ?: -1
    val minor: Int = numbers.getOrNull(1) ?: -1
    private val patch: Int = numbers.getOrNull(2) ?: -1
    private val extraComponents: List<Int> =
        if (numbers.size > 3) {
            // Longer inputs fail at construction, so no instance ever holds more than 1024
            // components.
            if (numbers.size > 1024) {
                throw IllegalArgumentException(
                    "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
                )
            }
            numbers.asList().subList(3, numbers.size).toList()
        } else {
            emptyList()
        }

    /**
     * Compares component by component and stops at the first difference, so patch is read only
     * when major and minor match; for 1.5.2, isAtLeast(1, 4, 0) is true because 5 > 4.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) {
            return true
        }
        if (this.major < major) {
            return false
        }
        if (this.minor > minor) {
            return true
        }
        if (this.minor < minor) {
            return false
        }
        return this.patch >= patch
    }

    fun isAtLeast(version: BinaryVersion): Boolean =
        isAtLeast(version.major, version.minor, version.patch)

    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) {
            return true
        }
        if (this.major > major) {
            return false
        }
        if (this.minor < minor) {
            return true
        }
        if (this.minor > minor) {
            return false
        }
        return this.patch <= patch
    }

    /**
     * A 0.x version must match our minor exactly, so 0.3 against 0.4 is false. Otherwise the
     * majors must match and our minor may be ahead, so 1.3 against 1.5 is true.
     */
    fun isCompatibleWith(ourVersion: BinaryVersion): Boolean {
        if (major == 0) {
            if (ourVersion.major == 0 && minor == ourVersion.minor) {
                return true
            }
            return false
        }
        return major == ourVersion.major && minor <= ourVersion.minor
    }

    override fun equals(other: Any?): Boolean {
        // Requires the same runtime class, so two subclasses with equal numbers are never equal.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as BinaryVersion
        return major == that.major &&
                minor == that.minor &&
                patch == that.patch &&
                extraComponents == that.extraComponents
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    /**
     * Output stops at the first -1, so [1, 2, -1, 4] prints "1.2" and an empty array prints
     * "unknown".
     */
    override fun toString(): String =
        numbers.takeWhile { it != -1 }
            .joinToString(".")
            .ifEmpty { "unknown" }

    companion object
}
