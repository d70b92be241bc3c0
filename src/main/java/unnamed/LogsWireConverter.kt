/*
 * Converts logs between per-row JSON strings and one wire document that carries a single shared
 * "i" id beside a "logs" array.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LogsWireConverter : LogMapper {

    override fun mapLogsFromDbToWireFormat(logs: List<String>): String {
        val logsArray = JSONArray("[]")
        var id: JSONObject? = null
        // Rows that fail to parse are skipped. The id comes only from row 0, so if that row is
        // unparseable or lacks "i", the result is "".
        logs.forEachIndexed { index, s ->
            try {
                JSONObject(s).let { logObject ->
                    val currentId = logObject.remove("i") as JSONObject?
                    if (index == 0) {
                        id = currentId
                    }
                    logsArray.put(logObject)
                }
            } catch (e: JSONException) {
                // Do nothing, log is not parseable
            }
        }
        return if (id == null) {
            ""
        } else {
            // Example: rows {"i":{"u":1},"m":"a"} and {"i":{"u":1},"m":"b"} become
            // {"i":{"u":1},"logs":[{"m":"a"},{"m":"b"}]}.
            JSONObject()
                .put("i", id)
                .put("logs", logsArray)
                .toString()
        }
    }

    override fun mapLogsFromWireToDbFormat(logs: String): JSONArray {
        val logsArrayWithIds = JSONArray()

        try {
            val logRoot = JSONObject(logs)
            // A missing "i" throws here, so the method returns an empty array.
            val id = logRoot.get("i")
            val logArray = logRoot.remove("logs") as JSONArray?

            if (logArray != null) {
                for (i in 0 until logArray.length()) {
                    // Each entry gets the shared id back. If an entry fails partway, the entries
                    // already added are kept.
                    logArray.getJSONObject(i).put("i", id).let {
                        logsArrayWithIds.put(it)
                    }
                }
            }
        } catch (e: JSONException) {
            // Do nothing, log is not parseable
        }
        return logsArrayWithIds
    }
}
