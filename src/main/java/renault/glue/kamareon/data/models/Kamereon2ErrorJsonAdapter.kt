/*
 * Converts Kamereon2Error to and from a JSON object whose only known key is errors. The array
 * itself is handed to the adapter Moshi returns for List<Kamereon2ErrorData>, which also converts
 * each entry.
 */
package renault.glue.kamareon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Kamereon2ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Kamereon2Error>() {

    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    private val listOfKamereon2ErrorDataAdapter: JsonAdapter<List<Kamereon2ErrorData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Kamereon2ErrorData::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): Kamereon2Error? {
        var errors: List<Kamereon2ErrorData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errors = listOfKamereon2ErrorDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without an errors key, or with errors set to null, yields Kamereon2Error(null)
        // rather than an empty list.
        return Kamereon2Error(errors)
    }

    override fun toJson(writer: JsonWriter, value: Kamereon2Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfKamereon2ErrorDataAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("Kamereon2Error").append(')')
        }
    }
}
