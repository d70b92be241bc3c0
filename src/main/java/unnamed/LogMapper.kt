/*
 * Converts stored log strings into one wire string, and converts wire text back into a JSON array.
 */
package unnamed

import org.json.JSONArray

interface LogMapper {

    fun mapLogsFromDbToWireFormat(logs: List<String>): String
    fun mapLogsFromWireToDbFormat(logs: String): JSONArray
}
