/*
 * Moshi adapter that maps ChargeMode to and from a JSON object with a single "chargeMode" key.
 * fromJson scans every name, keeps the one that matches the Options table and skips the rest.
 * toJson writes that one key through the nullable String adapter obtained from the Moshi instance
 * passed to the constructor.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargeModeJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeMode>() {

    override fun toString() = buildString(32) {
        append("GeneratedJsonAdapter(ChargeMode)")
    }

    /**
     * selectName against this table returns 0 for "chargeMode" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chargeMode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "chargeMode")

    /**
     * An absent key or a JSON null both give ChargeMode(null). If the key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ChargeMode {
        var chargeMode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chargeMode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped, or the reader would be left in
                    // the wrong state for the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargeMode(chargeMode)
    }

    /**
     * Passing a null ChargeMode throws a NullPointerException. Use nullSafe() on this adapter to
     * allow null values.
     */
    override fun toJson(writer: JsonWriter, chargeMode: ChargeMode?) {
        if (chargeMode == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargeMode")
        nullableStringAdapter.toJson(writer, chargeMode.chargeMode)
        writer.endObject()
    }
}
