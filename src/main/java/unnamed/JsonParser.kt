package unnamed

import org.json.JSONObject

/**
 * Contract for turning one JSONObject into a value of type T.
 */
interface JsonParser<T> {
    fun parse(json: JSONObject): T
}
