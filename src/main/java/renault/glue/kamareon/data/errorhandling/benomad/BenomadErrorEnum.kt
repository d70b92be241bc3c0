/*
 * Maps Benomad error codes to display wording keys, and implements ErrorDisplayHandler so each
 * constant resolves its own message through WordingUtils.getOrKey. The companion builds a
 * code-to-constant map once, keyed by toString. BenomadErrorHandler queries that map with the code
 * it parses from an error body.
 */
package renault.glue.kamareon.data.errorhandling.benomad

import com.pelderio.core.errorhandle.ErrorDisplayHandler
import unnamed.WordingUtils

enum class BenomadErrorEnum(
    val code: String,
    val wordingKey: String
) : ErrorDisplayHandler {
    COUNTRY_NOT_AVAILABLE("COUNTRY_NOT_AVAILABLE", "srp_error_country_not_available"),
    NO_REACHABLE_STEP_POINT("NO_REACHABLE_STEP_POINT", "srp_error_no_reachable_step_point"),
    CANNOT_PERFORM_ROUTING("CANNOT_PERFORM_ROUTING", "srp_error_no_trip_calculated"),
    OVER_ALLOWED_DISTANCE("OVER_ALLOWED_DISTANCE", "srp_error_no_trip_calculated"),
    COORDINATE_NOT_MATCH("COORDINATE_NOT_MATCH", "srp_error_no_trip_calculated"),
    INTERNAL_ERROR("INTERNAL_ERROR", "banner_title_oups"),
    GIREVE("GIREVE", "banner_title_oups"),
    /**
     * Its empty code means fromString("") yields GENERIC.
     */
    GENERIC("", "banner_title_oups");

    override fun getErrorMessage(wording: Map<String, String>): String {
        return WordingUtils.getOrKey(wording, wordingKey)
    }

    /**
     * fromString depends on this returning code, because the lookup map is keyed by it.
     */
    override fun toString(): String {
        return code
    }

    companion object {
        private val stringToEnum = hashMapOf<String, BenomadErrorEnum>()

        init {
            BenomadErrorEnum.values().forEach {
                stringToEnum[it.toString()] = it
            }
        }

        fun fromString(string: String): BenomadErrorEnum? {
            return stringToEnum[string]
        }
    }
}
