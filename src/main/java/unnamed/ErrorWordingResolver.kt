package unnamed

import com.pelderio.core.getOrKey

class ErrorWordingResolver(
    val wording: Map<String, String>
) {

    /**
     * Argument order must match ErrorWording's positional parameters: no-data, security
     * title, certificate error.
     */
    fun execute() = ErrorWording(
        wording.getOrKey("generic_nodata"),
        wording.getOrKey("security_alert_title"),
        wording.getOrKey("certificate_error")
    )
}
