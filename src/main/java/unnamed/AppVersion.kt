/*
 * Parses a dotted version string into major, minor and patch numbers and compares versions by
 * them. Missing or empty parts count as 0, parts past the third are ignored, and a non-numeric
 * part is logged and rethrown as UbInvalidAppVersionException. Equality and hashing use only the
 * three numbers, so "1.2" equals "1.2.0".
 */
package unnamed

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.response.UbException

data class AppVersion constructor(
    val version: String
) {
    val major: Int
    val minor: Int
    val patch: Int

    init {
        try {
            // Example: "2.10" splits into ["2", "10"] and gives 2.10.0, while "1.x" fails in toInt
            // with NumberFormatException.
            val digitList = version.split(".")
            // A leading dot, as in ".4", leaves the first part empty, so major becomes 0 instead
            // of failing.
            major = if (digitList[0].isEmpty()) 0 else digitList[0].toInt()
            when (digitList.size) {
                1 -> {
                    minor = 0
                    patch = 0
                }
                2 -> {
                    minor = if (digitList[1].isEmpty()) 0 else digitList[1].toInt()
                    patch = 0
                }
                else -> {
                    minor = if (digitList[1].isEmpty()) 0 else digitList[1].toInt()
                    patch = if (digitList[2].isEmpty()) 0 else digitList[2].toInt()
                }
            }
            Logger.logInfo("major version is $major and minor is $minor and patch $patch")
        } catch (e: ArrayIndexOutOfBoundsException) {
            Logger.logError("Invalid App Version " + "$version")
            throw UbException.UbInvalidAppVersionException(e, version)
        } catch (e: NumberFormatException) {
            Logger.logError("Invalid App Version " + "$version")
            throw (UbException.UbInvalidAppVersionException(e, version))
        } catch (e: IndexOutOfBoundsException) {
            Logger.logError("Invalid App Version " + "$version")
            throw (UbException.UbInvalidAppVersionException(e, version))
        }
    }

    // Two versions are equal when their major, minor and patch numbers match.
    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != AppVersion::class.java) {
            return false
        }
        other as AppVersion
        return other.major == major && other.minor == minor && other.patch == patch
    }

    override fun hashCode(): Int {
        // Built from the same three fields as equals, so equal versions always share a hash.
        return 31 * (31 * major + minor) + patch
    }

    /**
     * True only when this version is strictly greater, comparing major, then minor, then patch.
     * For example, 1.2.3 against 1.2.10 gives false because 3 <= 10, and equal versions also give
     * false.
     */
    fun isNewer(target: AppVersion): Boolean {
        when {
            major < target.major -> return false
            major > target.major -> return true
            else -> { // major == target.major
                when {
                    minor < target.minor -> return false
                    minor > target.minor -> return true
                    else -> { // minor == target.minor
                        when {
                            patch <= target.patch -> return false
                            else -> return true
                        }
                    }
                }
            }
        }
    }
}
