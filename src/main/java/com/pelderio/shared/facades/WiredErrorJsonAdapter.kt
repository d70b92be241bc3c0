/*
 * Reads and writes WiredError as a JSON object with the keys errorCode and errorMessage. Both
 * values go through one String adapter obtained from Moshi.
 */
package com.pelderio.shared.facades

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class WiredErrorJsonAdapter(moshi: Moshi) : JsonAdapter<WiredError>() {
    /**
     * selectName returns 0 or 1 by position in this list, so the key order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessage")

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "errorCode")

    /**
     * Capacity 32 is the exact length of GeneratedJsonAdapter(WiredError): 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WiredError").append(')')
    }

    override fun fromJson(reader: JsonReader): WiredError {
        var errorCode: String? = null
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a missing key leaves its field
            // null.
            when (reader.selectName(options)) {
                0 -> errorCode = nullableStringAdapter.fromJson(reader)
                1 -> errorMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WiredError(errorCode, errorMessage)
    }

    override fun toJson(writer: JsonWriter, value_: WiredError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }
}
