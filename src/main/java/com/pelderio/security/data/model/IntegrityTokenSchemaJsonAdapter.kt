/*
 * Reads and writes IntegrityTokenSchema as a JSON object holding one string named value, using a
 * Moshi string adapter. Names other than value are skipped while reading.
 */
package com.pelderio.security.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegrityTokenSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IntegrityTokenSchema>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * A null schema throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe() is needed to allow it.
     */
    override fun toJson(writer: JsonWriter, value: IntegrityTokenSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): IntegrityTokenSchema {
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only one option exists, so selectName returns 0 for value and -1 for anything else.
            when (reader.selectName(options)) {
                0 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} with no value key fails here with a missing-property error;
        // {"value":null} has already failed inside the loop.
        return IntegrityTokenSchema(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("IntegrityTokenSchema")
        append(')')
    }
}
