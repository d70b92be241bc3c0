/*
 * Reads and writes the JSON object that holds the single "open_now" flag as an OpeningHours value.
 * The boolean itself is handed to the Boolean adapter taken from Moshi when this adapter is built.
 * Reading checks each name against a one-entry options table, skips every other name along with
 * its value, and requires "open_now" to be present with a non-null value. Writing always emits
 * exactly that one name.
 */
package com.bradeza.googleservices.models.findplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OpeningHoursJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningHours>() {
    private val options: JsonReader.Options = JsonReader.Options.of("open_now")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "open_now")

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("OpeningHours")

            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OpeningHours {
        var open_nowValue: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for "open_now", the only entry in options, and -1 for any other
            // name.
            when (reader.selectName(this.options)) {
                0 -> open_nowValue = booleanAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("open_now", "open_now", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object has no "open_now" name, the value is still null when control reaches this
        // point, and missingProperty is thrown here.
        return OpeningHours(
                open_now = open_nowValue ?: throw Util.missingProperty("open_now", "open_now", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpeningHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("open_now")
        booleanAdapter.toJson(writer, value_.open_now)
        writer.endObject()
    }
}
