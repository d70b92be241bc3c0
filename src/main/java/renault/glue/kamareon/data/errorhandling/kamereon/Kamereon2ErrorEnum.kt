/*
 * Maps Kamereon error codes, several of them HTTP status numbers, to wording keys, and exposes
 * both through ErrorDisplayHandler. As with the Benomad enum, fromString looks up the exact code
 * string in a map built from toString. So "403" gives FORBIDDEN while "403010" gives SVT_ERROR,
 * with no prefix matching.
 */
package renault.glue.kamareon.data.errorhandling.kamereon

import com.pelderio.core.errorhandle.ErrorDisplayHandler
import unnamed.WordingUtils

enum class Kamereon2ErrorEnum(
    val code: String,
    val wordingKey: String
) : ErrorDisplayHandler {
    TIMEOUT("12345", "long_poll_timeout_message"),
    BAD_REQUEST("400", "banner_title_oups"),
    UNAUTHORIZED("401", "banner_title_oups"),
    FORBIDDEN("403", "banner_title_oups"),
    NOT_FOUND("404", "banner_title_oups"),
    INTERNAL_SERVER_ERROR("500", "banner_title_oups"),
    NOT_IMPLEMENTED("501", "banner_title_oups"),
    /**
     * Its empty code means the empty string KamereonErrorHandler uses for a missing code maps
     * here.
     */
    GENERIC("", "banner_title_oups"),
    NO_INTERNET("No Data", "generic_connection_error"),
    SVT_ERROR("403010", "popup_kmr_svt_error_body"),
    CHARGE_DELEGATED_ENABLED_ERROR("409005", "banner_title_oups");

    override fun getErrorCode(): String {
        return code
    }

    override fun getErrorMessage(wording: Map<String, String>): String {
        return WordingUtils.getOrKey(wording, wordingKey)
    }


    override fun toString(): String {
        return code
    }

    companion object {
        private val stringToEnum = mutableMapOf<String, Kamereon2ErrorEnum>()

        init {
            values().forEach {
                stringToEnum[it.toString()] = it
            }
        }

        fun fromString(string: String): Kamereon2ErrorEnum? {
            return stringToEnum[string]
        }
    }

}
