/*
 * Moshi adapter that reads and writes AddCardBodySchema as a JSON object with one required string,
 * label. Unknown keys are skipped when reading.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AddCardBodySchema].
 */
public class AddCardBodySchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCardBodySchema>() {
    /**
     * Option index 0 stands for label; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(AddCardBodySchema)")
    }

    public override fun fromJson(reader: JsonReader): AddCardBodySchema {
        reader.beginObject()
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for label fails at once instead of waiting for the
                    // missing-key check.
                    label = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("label", "label", reader)
                }
            }
        }
        reader.endObject()
        // If label never appeared in the whole object, missingProperty is thrown; a repeated label
        // keeps the last value read.
        return AddCardBodySchema(
                label = label ?:
                        throw Util.missingProperty("label", "label", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, lhs: AddCardBodySchema?) {
        // A null input throws; callers wrap the adapter in nullSafe to write a JSON null instead.
        if (lhs == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, lhs.label)
        writer.endObject()
    }
}
