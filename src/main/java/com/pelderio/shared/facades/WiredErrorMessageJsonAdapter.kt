/*
 * Reads and writes WiredErrorMessage as a JSON object with the keys code and message. fromJson
 * loops over the keys and builds the data class once the object closes.
 */
package com.pelderio.shared.facades

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class WiredErrorMessageJsonAdapter(moshi: Moshi) : JsonAdapter<WiredErrorMessage>() {
    /**
     * The option order fixes the selectName indices: code is 0 and message is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Capacity 39 matches GeneratedJsonAdapter(WiredErrorMessage): 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WiredErrorMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): WiredErrorMessage {
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WiredErrorMessage(code, message)
    }

    override fun toJson(writer: JsonWriter, value_: WiredErrorMessage?) {
        // Null input throws, so callers who need null output must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
