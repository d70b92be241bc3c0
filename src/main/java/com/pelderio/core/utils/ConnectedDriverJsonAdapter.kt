/*
 * Reads and writes ConnectedDriver as a JSON object with a single role field, using Moshi's
 * streaming reader and writer. The string value itself is handed to a nullable String adapter
 * taken from the supplied Moshi.
 */
package com.pelderio.core.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ConnectedDriverJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectedDriver>() {
    private val options: JsonReader.Options = JsonReader.Options.of("role")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "role")

    override fun fromJson(reader: JsonReader): ConnectedDriver {
        reader.beginObject()
        var role: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for role and -1 for any other key, which is skipped together
            // with its value; a missing role stays null and a repeated one keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> role = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConnectedDriver(role)
    }

    override fun toJson(writer: JsonWriter, value: ConnectedDriver?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ConnectedDriver").append(')')
    }
}
