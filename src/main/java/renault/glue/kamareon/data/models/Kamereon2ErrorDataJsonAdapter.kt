/*
 * Reads and writes Kamereon2ErrorData as a JSON object with status, code and detail keys, all
 * through one shared nullable string adapter. It needs no presence mask, because the constructor
 * has no defaults and any missing key simply stays null.
 */
package renault.glue.kamareon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Kamereon2ErrorDataJsonAdapter (moshi: Moshi) : JsonAdapter<Kamereon2ErrorData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "code", "detail"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.
    adapter<String?>(String::class.java, emptySet(), "status")

    /**
     * Always returns an object: an empty JSON object yields all three fields null, and a repeated
     * key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): Kamereon2ErrorData {
        var status: String? = null
        var code: String? = null
        var detail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> detail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside options are dropped name first, since selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Kamereon2ErrorData(status, code, detail)
    }

    override fun toJson(writer: JsonWriter, value: Kamereon2ErrorData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in a fixed order; whether null fields appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("Kamereon2ErrorData").append(')')
        }
    }
}
