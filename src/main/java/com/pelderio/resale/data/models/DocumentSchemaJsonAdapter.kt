/*
 * Reads and writes DocumentSchema as a JSON object with one string key, "rDocId". fromJson starts
 * with a null id, fills it when the key matches, and skips unrelated keys and their values. toJson
 * writes the id through Moshi's string adapter.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class DocumentSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentSchema>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rDocId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rDocId")

    override fun fromJson(reader: JsonReader): DocumentSchema {
        // Input that is not a JSON object makes beginObject throw rather than return an empty
        // schema.
        reader.beginObject()

        var rDocId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    // The name must be skipped before the value, because selectName left it unread
                    // on a miss.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rDocId = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return DocumentSchema(
            rDocId = rDocId
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentSchema?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("rDocId")
        stringAdapter.toJson(writer, value.rDocId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentSchema)"
}
