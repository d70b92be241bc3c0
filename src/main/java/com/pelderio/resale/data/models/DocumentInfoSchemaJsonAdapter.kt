/*
 * Converts DocumentInfoSchema to and from a JSON object holding a "documents" array. Elements are
 * decoded and encoded by a list adapter that Moshi builds for List<DocumentSchema>, which in turn
 * relies on Moshi's adapter for DocumentSchema. Every other key is skipped on read.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class DocumentInfoSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentInfoSchema>() {

    private val options: JsonReader.Options = JsonReader.Options.of("documents")

    /**
     * The parameterized List type lets Moshi choose an adapter for the element type rather than
     * for a raw list.
     */
    private val documentsAdapter: JsonAdapter<List<DocumentSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DocumentSchema::class.java),
            emptySet(),
            "documents"
        )

    override fun fromJson(reader: JsonReader): DocumentInfoSchema {
        reader.beginObject()

        var documents: List<DocumentSchema>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A second "documents" key replaces the first list.
                0 -> documents = documentsAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return DocumentInfoSchema(
            documents = documents
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentInfoSchema?) {
        // Null input throws instead of writing a JSON null; wrap the adapter with nullSafe to
        // allow it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("documents")
        documentsAdapter.toJson(writer, value.documents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentInfoSchema)"
}
