/*
 * Single-method interface, so a lambda can supply design info for a model, color and country; it
 * may throw JSONException.
 */
package unnamed

import org.json.JSONException

fun interface DesignInfoProvider {
    @Throws(JSONException::class)
    fun getDesignInfo(
        modelCode: Int,
        colorCode: Int,
        countryIsoCode: String
    ): String?
}
