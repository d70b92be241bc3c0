/*
 * Converts between nullable strings and SvtStatus in both directions; a null status maps to a null
 * string.
 */
package unnamed

import com.pelderio.core.utils.SvtStatus

internal class SvtStatusMapper {
    fun fromStringToSvtStatusEnum(status: String?): SvtStatus? {
        return SvtStatus.fromString(status)
    }

    fun fromSvtStatusEnumToString(status: SvtStatus?): String? {
        return status?.value
    }
}
