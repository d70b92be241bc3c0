/*
 * Holds an optional form submission and serializes it to a JSONObject under snake_case keys.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class FormPayload @JvmOverloads constructor(
    val appId: String? = null,
    val formVersion: Int? = null,
    val data: JSONObject? = null,
    val metadata: JSONObject? = null,
    val complete: Boolean? = null,
    val context: JSONObject? = null
) {

    /**
     * JSONObject.put with a null value removes the key, so null fields are omitted rather than
     * written as JSON null.
     */
    @Throws(JSONException::class)
    fun toJson() = JSONObject()
        .apply {
            put("app_id", appId)
            put("form_version", formVersion)
            put("data", data)
            put("metadata", metadata)
            put("complete", complete)
            put("context", context)
        }
}
